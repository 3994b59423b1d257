package unnamed;

import java.util.List;

/**
 * One class serves both as the outer response holding the row tables and as each row, so any field
 * not in the payload for a given level stays null.
 */
public class ContestData2 {

    /**
     * Each table list starts null and stays null unless it is filled in, so callers must
     * null-check getTable() and the other table getters before iterating.
     */
    @pf5("Table")
    private List<ContestData2> table = null;

    @pf5("Table1")
    private List<ContestData2> table1 = null;

    @pf5("Table2")
    private List<ContestData2> table2 = null;

    @pf5("Table3")
    private List<ContestData2> table3 = null;

    @pf5("Table4")
    private List<ContestData2> table4 = null;


    @pf5("ContestName")
    private String contestName;

    /**
     * Numeric fields are boxed Integer so a missing value can stay null; unboxing a getter result
     * such as getEntryAmt() into an int throws NullPointerException in that case.
     */
    @pf5("WiningPrice")
    private Integer winingPrice;

    @pf5("NoOfTeam")
    private Integer noOfTeam;

    @pf5("EntryAmt")
    private Integer entryAmt;

    @pf5("NoOfWinners")
    private Integer noOfWinners;

    @pf5("DStatus")
    private Integer dStatus;

    @pf5("Nos")
    private Integer nos;

    /**
     * Dates and times are held as plain strings; nothing here parses or checks them, so any
     * ordering or comparison needs parsing by the caller.
     */
    @pf5("StartDate")
    private String startDate;

    @pf5("StartTime")
    private String startTime;

    @pf5("EndTime")
    private String endTime;

    @pf5("Flag")
    private String flag;

    @pf5("DraftLive")
    private String draftLive;

    @pf5("IsWithdraw")
    private Integer isWithdraw;

    @pf5("JCID")
    private Integer jcid;

    @pf5("UserID")
    private String userID;

    @pf5("UserName")
    private String userName;

    @pf5("ProfilePic")
    private String profilePic;

    @pf5("RoundNo")
    private Integer roundNo;

    @pf5("SrNo")
    private Integer srNo;

    @pf5("PlayerID")
    private Integer playerID;

    @pf5("PlayerName")
    private String playerName;

    @pf5("PlayerProfilePic")
    private String playerProfilePic;

    @pf5("CurrentUserID")
    private Integer currentUserID;

    @pf5("FromTime")
    private String fromTime;

    @pf5("ToTime")
    private String toTime;

    @pf5("TIME")
    private String time;

    /**
     * Field names follow their annotation keys as written, including U2TeamName2 and U1TeamName1.
     */
    @pf5("U2TeamName2")
    private String u2TeamName2;

    @pf5("U1TeamName1")
    private String u1TeamName1;

    @pf5("ROLE")
    private String role;

    @pf5("Rating")
    private Integer rating;

    @pf5("Points")
    private Integer points;

    @pf5("MSID")
    private Integer msid;

    @pf5("Injured")
    private Integer injured;

    @pf5("SeriesID")
    private Integer seriesID;

    @pf5("IsRested")
    private Integer isRested;

    @pf5("AutoPickup")
    private Integer autoPickup;

    @pf5("TeamID")
    private Integer teamID;

    @pf5("SeriesName")
    private String seriesName;

    @pf5("T1PlayerCnt")
    private Integer t1PlayerCnt;

    @pf5("MatchType")
    private String matchType;

    @pf5("T2PlayerCnt")
    private  Integer t2PlayerCnt;

    @pf5("MatchName")
    private String matchName;

    @pf5("TeamName")
    private String teamName;

    @pf5("MatchShortName")
    private String matchShortName;

    @pf5("ShortName")
    private String shortName;

    @pf5("MatchDate")
    private String matchDate;

    @pf5("TeamLogo")
    private String teamLogo;

    @pf5("MatchTime")
    private String matchTime;

    @pf5("DPPID")
    private Integer dppid;

    @pf5("CurrentDate")
    private String currentDate;

    @pf5("MDCMID")
    private Integer mdcmid;

    @pf5("CurrentTime")
    private String currentTime;

    @pf5("IsPlayersSelected")
    private Integer isPlayersSelected;

    @pf5("TeamID1")
    private Integer teamID1;

    @pf5("IsDrafted")
    private Integer isDrafted;

    @pf5("Team1Name")
    private String team1Name;

    @pf5("Team1ShortName")
    private String team1ShortName;

    @pf5("Team1Logo")
    private String team1Logo;

    @pf5("TeamID2")
    private Integer teamID2;

    @pf5("Team2Name")
    private String team2Name;

    @pf5("Team2ShortName")
    private String team2ShortName;

    @pf5("Team2Logo")
    private String team2Logo;

    @pf5("IsDisable")
    private String isDisable;

    @pf5("MatchColor")
    private String matchColor;


    /**
     * Getters return the stored reference directly, so the caller receives the same list and can
     * see or make changes to it.
     */
    public List<ContestData2> getTable1() {
        return table1;
    }

    public List<ContestData2> getTable2() {
        return table2;
    }

    public List<ContestData2> getTable3() {
        return table3;
    }

    public List<ContestData2> getTable4() {
        return table4;
    }

    public List<ContestData2> getTable() {
        return table;
    }

    public String getTeam1Logo() {
        return team1Logo;
    }

    public String getTeam1ShortName() {
        return team1ShortName;
    }

    public String getTeam2Logo() {
        return team2Logo;
    }

    public String getTeam2ShortName() {
        return team2ShortName;
    }

    public Integer getTeamID() {
        return teamID;
    }

    public Integer getTeamID1() {
        return teamID1;
    }

    public Integer getTeamID2() {
        return teamID2;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getU2TeamName2() {
        return u2TeamName2;
    }

    public String getUserID() {
        return userID;
    }

    public Integer getWiningPrice() {
        return winingPrice;
    }


    public String getRole() {
        return role;
    }

    /**
     * This is the only setter, so isPlayersSelected is the only field that shown code changes
     * after construction.
     */
    public void setIsPlayersSelected(Integer isPlayersSelected) {
        this.isPlayersSelected = isPlayersSelected;
    }

    public Integer getAutoPickup() {
        return autoPickup;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public Integer getDStatus() {
        return dStatus;
    }

    public String getDraftLive() {
        return draftLive;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getEntryAmt() {
        return entryAmt;
    }

    public Integer getInjured() {
        return injured;
    }

    public Integer getIsPlayersSelected() {
        return isPlayersSelected;
    }

    public Integer getIsRested() {
        return isRested;
    }

    public Integer getMdcmid() {
        return mdcmid;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public Integer getNos() {
        return nos;
    }

    public Integer getPlayerID() {
        return playerID;
    }

    public String getPlayerName() {
        return playerName;
    }

    public Integer getPoints() {
        return points;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Integer getRating() {
        return rating;
    }

    public Integer getRoundNo() {
        return roundNo;
    }

    public String getShortName() {
        return shortName;
    }

    public Integer getSrNo() {
        return srNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public Integer getT1PlayerCnt() {
        return t1PlayerCnt;
    }

    public Integer getT2PlayerCnt() {
        return t2PlayerCnt;
    }

    public String getTime() {
        return time;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public Integer getTeamId1() {
        return teamID1;
    }

    public Integer getTeamId2() {
        return teamID2;
    }
}
