/*
 * Gson model for a match-list response whose envelope fields (status, message and result) sit
 * beside match fields in the same class. result holds MatchInfoResponse rows, and each row
 * describes one match: its series, both teams' short names and logos, date and time, status text,
 * lineup flag and the user's contest count. Callers read getStatus and getResult on the envelope,
 * then the match getters on each row. Absent keys leave fields null, so Integer getters such as
 * getKmsId, getIsLineupOut and getMyContests can return null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchInfoResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * Stays null until Gson finds a "result" array; an empty array gives an empty list instead.
     */
    @SerializedName("result")
    private List<MatchInfoResponse> result = null;

    @SerializedName("SeriesID")
    private Integer seriesId;
    @SerializedName("SeriesName")
    private String seriesName;
    @SerializedName("KMSID")
    private Integer kmsId;
    @SerializedName("MatchName")
    private String matchName;
    @SerializedName("MatchShortName")
    private String matchShortName;
    @SerializedName("MatchDate")
    private String matchDate;
    @SerializedName("MatchTime")
    private String matchTime;
    @SerializedName("TeamID1")
    private Integer teamId1;

    /**
     * The SerializedName strings must match the server keys exactly, so renaming these Java fields
     * is harmless, but changing the annotation strings breaks the mapping.
     */
    @SerializedName("WiningShortStatus")
    private String winningShortStatus;
    @SerializedName("IsLineupOut")
    private Integer isLineupOut;

    @SerializedName("WiningStatus")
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

    /**
     * CurrentDate and CurrentTime sit with the row fields, so each match row can carry the
     * server's clock alongside its own MatchDate and MatchTime.
     */
    @SerializedName("CurrentDate")
    private String currentDate;
    @SerializedName("CurrentTime")
    private String currentTime;


    @SerializedName("Team1Name")
    private String team1Name;
    @SerializedName("Team1ShortName")
    private String team1ShortName;
    @SerializedName("Team1Logo")
    private String team1Logo;
    @SerializedName("TeamID2")
    private Integer teamId2;
    @SerializedName("Team2Name")
    private String team2Name;
    @SerializedName("Team2ShortName")
    private String team2ShortName;
    @SerializedName("Team2Logo")
    private String team2Logo;
    @SerializedName("MatchColor")
    private String matchColor;
    @SerializedName("MatchStatus")
    private String matchStatus;

    @SerializedName("MyContests")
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
