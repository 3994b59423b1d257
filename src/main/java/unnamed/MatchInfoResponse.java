package unnamed;

import java.util.List;

public class MatchInfoResponse {

    @pf5("status")
    private String status;
    @pf5("message")
    private String message;
    @pf5("result")
    private List<MatchInfoResponse> result = null;

    @pf5("SeriesID")
    private Integer seriesId;
    @pf5("SeriesName")
    private String seriesName;
    @pf5("KMSID")
    private Integer kmsId;
    @pf5("MatchName")
    private String matchName;
    @pf5("MatchShortName")
    private String matchShortName;
    @pf5("MatchDate")
    private String matchDate;
    @pf5("MatchTime")
    private String matchTime;
    @pf5("TeamID1")
    private Integer teamId1;

    @pf5("WiningShortStatus")
    private String winningShortStatus;
    @pf5("IsLineupOut")
    private Integer isLineupOut;

    @pf5("WiningStatus")
    private String winningStatus;


    public String getWinningShortStatus() {
        return winningShortStatus;
    }

    public Integer getIsLineupOut() {
        return isLineupOut;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    @pf5("CurrentDate")
    private String currentDate;
    @pf5("CurrentTime")
    private String currentTime;


    @pf5("Team1Name")
    private String team1Name;
    @pf5("Team1ShortName")
    private String team1ShortName;
    @pf5("Team1Logo")
    private String team1Logo;
    @pf5("TeamID2")
    private Integer teamId2;
    @pf5("Team2Name")
    private String team2Name;
    @pf5("Team2ShortName")
    private String team2ShortName;
    @pf5("Team2Logo")
    private String team2Logo;
    @pf5("MatchColor")
    private String matchColor;
    @pf5("MatchStatus")
    private String matchStatus;

    @pf5("MyContests")
    private Integer myContests;

    public Integer getMyContests() {
        return myContests;
    }

    public String getStatus() {
        return status;
    }

    public List<MatchInfoResponse> getResult() {
        return result;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public Integer getKmsId() {
        return kmsId;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getTeam1ShortName() {
        return team1ShortName;
    }

    public String getTeam1Logo() {
        return team1Logo;
    }

    public String getTeam2ShortName() {
        return team2ShortName;
    }

    public String getTeam2Logo() {
        return team2Logo;
    }

    public String getMatchColor() {
        return matchColor;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

}
