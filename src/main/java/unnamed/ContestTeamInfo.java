package unnamed;

import java.util.List;

public class ContestTeamInfo{

    @pf5("Table")
    private List<ContestTeamInfo> table = null;

    @pf5("SeriesName")
    private String seriesName;
    @pf5("ShortName")
    private String shortName;
    @pf5("TeamName")
    private String teamName;
    @pf5("TeamLogo")
    private String teamLogo;
    @pf5("WSeriesID")
    private Integer seriesId;
    @pf5("StartDate")
    private String startDate;
    @pf5("StartTime")
    private String startTime;
    @pf5("MatchType")
    private String matchType;
    @pf5("SeriesLogo")
    private String seriesLogo;
    @pf5("IsDisable")
    private String isDisable;
    @pf5("CurrentDate")
    private String currentDate;
    @pf5("CurrentTime")
    private String currentTime;
    @pf5("MyContest")
    private Integer myContest;
    @pf5("MTID")
    private Integer mtId;
    @pf5("UserID")
    private Integer userId;
    @pf5("MatchStatus")
    private Object matchStatus;
    @pf5("IsProbableLineupOut")
    private Integer isProbableLineupOut;


    @pf5("Table1")
    private List<ContestTeamInfo> table1 = null;

    public List<ContestTeamInfo> getTable1() {
        return table1;
    }

    public Integer getMyContest() {
        return myContest;
    }

    @pf5("GWID")
    private Integer gwId;
    @pf5("WeekName")
    private String weekName;
    @pf5("TeamID")
    private Integer teamId;
    @pf5("WCTID")
    private Integer wctId;
    @pf5("TeamNo")
    private String teamNo;


    @pf5("Table2")
    private List<ContestTeamInfo> table2 = null;


    @pf5("PlayerCnt")
    private Integer playerCount;
    @pf5("Teamjersey")
    private String teamJersey;

    @pf5("Table3")
    private List<ContestTeamInfo> table3 = null;


    @pf5("Table4")
    private List<ContestTeamInfo> table4 = null;

    @pf5("PowerRole")
    private String powerRole;
    @pf5("ROLE")
    private String role;

    @pf5("PlayerName")
    private String playerName;
    @pf5("ProfilePic")
    private String profilePic;

    public List<ContestTeamInfo> getTable2() {
        return table2;
    }

    public Integer getPlayerCount() {
        return playerCount;
    }

    public String getPowerRole() {
        return powerRole;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public List<ContestTeamInfo> getTable3() {
        return table3;
    }

    public List<ContestTeamInfo> getTable4() {
        return table4;
    }

    public String getRole() {
        return role;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public Integer getWctId() {
        return wctId;
    }

    public String getShortName() {
        return shortName;
    }
}
