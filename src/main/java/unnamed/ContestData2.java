/*
 * Gson model for a contest response whose top level holds up to five lists under the keys Table
 * through Table4, each element being this same class. One type therefore serves both as the
 * wrapper and as a row: a row fills whichever flat fields its keys match, and every field whose
 * key is absent stays null. Apart from parsing, only isPlayersSelected can be changed, through its
 * setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContestData2 {

    /**
     * Rows under the key "Table"; this stays null, not empty, when the key is missing, so callers
     * must check before iterating.
     */
    @SerializedName("Table")
    private List<ContestData2> table = null;

    /**
     * Table1 to Table4 follow the same rule as table; each row is another ContestData2 whose own
     * table fields stay null unless that row itself carries those keys.
     */
    @SerializedName("Table1")
    private List<ContestData2> table1 = null;

    @SerializedName("Table2")
    private List<ContestData2> table2 = null;

    @SerializedName("Table3")
    private List<ContestData2> table3 = null;

    @SerializedName("Table4")
    private List<ContestData2> table4 = null;


    /**
     * Flat row fields start here; Gson matches each key exactly, case included, so "TIME" and
     * "ROLE" below bind only in upper case.
     */
    @SerializedName("ContestName")
    private String contestName;

    /**
     * Numeric fields are Integer rather than int, so a missing or null value stays null; unboxing
     * such a value into an int throws NullPointerException.
     */
    @SerializedName("WiningPrice")
    private Integer winingPrice;

    @SerializedName("NoOfTeam")
    private Integer noOfTeam;

    @SerializedName("EntryAmt")
    private Integer entryAmt;

    @SerializedName("NoOfWinners")
    private Integer noOfWinners;

    @SerializedName("DStatus")
    private Integer dStatus;

    @SerializedName("Nos")
    private Integer nos;

    /**
     * Dates and times are kept as the raw strings from the response; no parsing or time zone
     * handling happens in this class.
     */
    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("StartTime")
    private String startTime;

    @SerializedName("EndTime")
    private String endTime;

    @SerializedName("Flag")
    private String flag;

    @SerializedName("DraftLive")
    private String draftLive;

    @SerializedName("IsWithdraw")
    private Integer isWithdraw;

    @SerializedName("JCID")
    private Integer jcid;

    /**
     * UserID is declared as a String, while CurrentUserID and the other id fields are Integer; a
     * non-numeric value under an Integer key makes Gson throw JsonSyntaxException.
     */
    @SerializedName("UserID")
    private String userID;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("ProfilePic")
    private String profilePic;

    @SerializedName("RoundNo")
    private Integer roundNo;

    @SerializedName("SrNo")
    private Integer srNo;

    @SerializedName("PlayerID")
    private Integer playerID;

    @SerializedName("PlayerName")
    private String playerName;

    @SerializedName("PlayerProfilePic")
    private String playerProfilePic;

    @SerializedName("CurrentUserID")
    private Integer currentUserID;

    @SerializedName("FromTime")
    private String fromTime;

    @SerializedName("ToTime")
    private String toTime;

    @SerializedName("TIME")
    private String time;

    /**
     * The keys U2TeamName2 and U1TeamName1 are bound as they stand; only u2TeamName2 has a getter.
     */
    @SerializedName("U2TeamName2")
    private String u2TeamName2;

    @SerializedName("U1TeamName1")
    private String u1TeamName1;

    @SerializedName("ROLE")
    private String role;

    @SerializedName("Rating")
    private Integer rating;

    @SerializedName("Points")
    private Integer points;

    @SerializedName("MSID")
    private Integer msid;

    @SerializedName("Injured")
    private Integer injured;

    @SerializedName("SeriesID")
    private Integer seriesID;

    @SerializedName("IsRested")
    private Integer isRested;

    @SerializedName("AutoPickup")
    private Integer autoPickup;

    @SerializedName("TeamID")
    private Integer teamID;

    @SerializedName("SeriesName")
    private String seriesName;

    @SerializedName("T1PlayerCnt")
    private Integer t1PlayerCnt;

    @SerializedName("MatchType")
    private String matchType;

    @SerializedName("T2PlayerCnt")
    private  Integer t2PlayerCnt;

    @SerializedName("MatchName")
    private String matchName;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("MatchShortName")
    private String matchShortName;

    @SerializedName("ShortName")
    private String shortName;

    @SerializedName("MatchDate")
    private String matchDate;

    @SerializedName("TeamLogo")
    private String teamLogo;

    @SerializedName("MatchTime")
    private String matchTime;

    @SerializedName("DPPID")
    private Integer dppid;

    @SerializedName("CurrentDate")
    private String currentDate;

    @SerializedName("MDCMID")
    private Integer mdcmid;

    @SerializedName("CurrentTime")
    private String currentTime;

    @SerializedName("IsPlayersSelected")
    private Integer isPlayersSelected;

    /**
     * TeamID1 and TeamID2 are keys separate from TeamID, so a row can carry all three with
     * different values.
     */
    @SerializedName("TeamID1")
    private Integer teamID1;

    @SerializedName("IsDrafted")
    private Integer isDrafted;

    @SerializedName("Team1Name")
    private String team1Name;

    @SerializedName("Team1ShortName")
    private String team1ShortName;

    @SerializedName("Team1Logo")
    private String team1Logo;

    @SerializedName("TeamID2")
    private Integer teamID2;

    @SerializedName("Team2Name")
    private String team2Name;

    @SerializedName("Team2ShortName")
    private String team2ShortName;

    @SerializedName("Team2Logo")
    private String team2Logo;

    /**
     * IsDisable is read as a string, unlike Integer flags such as IsDrafted, so it must be
     * compared as text, not as a number.
     */
    @SerializedName("IsDisable")
    private String isDisable;

    @SerializedName("MatchColor")
    private String matchColor;


    /**
     * The table getters return the parsed list itself or null, so any change a caller makes to
     * that list is seen by every later call.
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
     * This is the only setter; a value set here replaces the parsed one and is what
     * getIsPlayersSelected returns afterwards.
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

    /**
     * Getter for the DStatus key; like every Integer getter here, it can return null.
     */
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

    /**
     * Returns teamID1 exactly as getTeamID1 does, and getTeamId2 likewise matches getTeamID2; both
     * spellings read one field.
     */
    public Integer getTeamId1() {
        return teamID1;
    }

    public Integer getTeamId2() {
        return teamID2;
    }
}
