/*
 * Gson model for a server response in which the same class is both the envelope and each row.
 * Table through Table4 are lists of ContestTeamInfo, and each row fills whichever subset of keys
 * its table carries, such as series and match data, team numbers, or a player's name, role and
 * picture. Keys missing from the JSON leave fields null, so the numbers are boxed Integers. Only
 * some fields have getters; the rest are written by Gson and not read here.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContestTeamInfo{

    /**
     * Top-level row list; it stays null when the response has no "Table" key.
     */
    @SerializedName("Table")
    private List<ContestTeamInfo> table = null;

    @SerializedName("SeriesName")
    private String seriesName;
    @SerializedName("ShortName")
    private String shortName;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("TeamLogo")
    private String teamLogo;
    @SerializedName("WSeriesID")
    private Integer seriesId;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("MatchType")
    private String matchType;
    @SerializedName("SeriesLogo")
    private String seriesLogo;
    @SerializedName("IsDisable")
    private String isDisable;
    @SerializedName("CurrentDate")
    private String currentDate;
    @SerializedName("CurrentTime")
    private String currentTime;
    @SerializedName("MyContest")
    private Integer myContest;
    @SerializedName("MTID")
    private Integer mtId;
    @SerializedName("UserID")
    private Integer userId;
    /**
     * MatchStatus is typed Object, so Gson fills it with whatever JSON type arrives, such as a
     * string, a number or a map.
     */
    @SerializedName("MatchStatus")
    private Object matchStatus;
    @SerializedName("IsProbableLineupOut")
    private Integer isProbableLineupOut;


    @SerializedName("Table1")
    private List<ContestTeamInfo> table1 = null;

    /**
     * The Table1 list is null when the key is absent, so callers must check it before iterating.
     */
    public List<ContestTeamInfo> getTable1() {
        return table1;
    }

    public Integer getMyContest() {
        return myContest;
    }

    @SerializedName("GWID")
    private Integer gwId;
    @SerializedName("WeekName")
    private String weekName;
    @SerializedName("TeamID")
    private Integer teamId;
    @SerializedName("WCTID")
    private Integer wctId;
    @SerializedName("TeamNo")
    private String teamNo;


    @SerializedName("Table2")
    private List<ContestTeamInfo> table2 = null;


    /**
     * PlayerCnt and the player fields below describe player rows, which are read through
     * getPlayerCount, getPlayerName, getRole and getPowerRole.
     */
    @SerializedName("PlayerCnt")
    private Integer playerCount;
    @SerializedName("Teamjersey")
    private String teamJersey;

    @SerializedName("Table3")
    private List<ContestTeamInfo> table3 = null;


    @SerializedName("Table4")
    private List<ContestTeamInfo> table4 = null;

    @SerializedName("PowerRole")
    private String powerRole;
    @SerializedName("ROLE")
    private String role;

    @SerializedName("PlayerName")
    private String playerName;
    @SerializedName("ProfilePic")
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
