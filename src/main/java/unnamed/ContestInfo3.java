/*
 * Data holder filled from JSON by the JsonKey names on its fields. It describes a contest with its
 * match, teams, entry and prize numbers. The Table, Table1 and Table2 lists can nest further
 * records of the same shape. Only some fields have getters, and groupHeader and headerTitle can
 * also be set after parsing.
 */
package unnamed;

import java.util.List;

public class ContestInfo3 {

    @JsonKey("ContestName")
    private String contestName;
    /**
     * The field name differs from the key WiningPrice. Like every boxed Integer here, it stays
     * null unless the parser sets it, so callers that unbox it must check first.
     */
    @JsonKey("WiningPrice")
    private Integer winingPrice;
    @JsonKey("NoOfTeam")
    private Integer noOfTeam;
    /**
     * Commision is kept as a String, not a number.
     */
    @JsonKey("Commision")
    private String commision;
    @JsonKey("EntryAmt")
    private Integer entryAmt;
    @JsonKey("NoOfWinners")
    private Integer noOfWinners;
    @JsonKey("UserMaxTeam")
    private Integer userMaxTeam;
    @JsonKey("Flag")
    private String flag;
    @JsonKey("Confirmed")
    private String confirmed;
    /**
     * SMEntries is kept as a String, while Entries below is an Integer.
     */
    @JsonKey("SMEntries")
    private String smEntries;
    @JsonKey("Entries")
    private Integer entries;
    /**
     * The key is read exactly as Percentag, which differs from the field name.
     */
    @JsonKey("Percentag")
    private Integer percentage;
    @JsonKey("IsDraftJoined")
    private Integer isDraftJoined;
    @JsonKey("MyContest")
    private Integer myContest;
    @JsonKey("MyTeam")
    private Integer myTeam;
    @JsonKey("MSID")
    private Integer msid;
    @JsonKey("SeriesID")
    private Integer seriesId;
    @JsonKey("SeriesName")
    private String seriesName;
    @JsonKey("MatchType")
    private String matchType;
    @JsonKey("MatchName")
    private String matchName;
    @JsonKey("MatchShortName")
    private String matchShortName;
    @JsonKey("MatchDate")
    private String matchDate;
    @JsonKey("MatchTime")
    private String matchTime;
    @JsonKey("TeamID1")
    private Integer teamId1;
    @JsonKey("Team1Name")
    private String team1Name;
    @JsonKey("Team1ShortName")
    private String team1ShortName;
    @JsonKey("Team1Logo")
    private String team1Logo;
    @JsonKey("TeamID2")
    private Integer teamId2;
    @JsonKey("Team2Name")
    private String team2Name;
    @JsonKey("Team2ShortName")
    private String team2ShortName;
    @JsonKey("Team2Logo")
    private String team2Logo;
    @JsonKey("IsDisable")
    private String isDisable;
    @JsonKey("MatchColor")
    private String matchColor;
    @JsonKey("CurrentDate")
    private String currentDate;
    @JsonKey("CurrentTime")
    private String currentTime;
    @JsonKey("MDCMID")
    private Integer mdcmId;
    @JsonKey("ContestTypeID")
    private Integer contestTypeId;
    @JsonKey("ContestType")
    private String contestType;
    /**
     * These three lists hold records of this same class and stay null until the JSON supplies
     * them.
     */
    @JsonKey("Table")
    private List<ContestInfo3> table =  null;
    @JsonKey("Table1")
    private List<ContestInfo3> table1 = null;
    @JsonKey("Table2")
    private List<ContestInfo3> table2 = null;
    /**
     * Starts as an empty string rather than null, so getGroupHeader returns non-null until a
     * caller sets null.
     */
    @JsonKey("groupHeader")
    private String groupHeader = "";



    public String getConfirmed() {
        return confirmed;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it affect this object.
     */
    public List<ContestInfo3> getTable2() {
        return table2;
    }


    public String getContestName() {
        return contestName;
    }

    public Integer getContestTypeId() {
        return contestTypeId;
    }


    public String getCurrentDate() {
        return currentDate;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public Integer getEntries() {
        return entries;
    }

    public Integer getEntryAmt() {
        return entryAmt;
    }

    public String getGroupHeader() {
        return groupHeader;
    }

    public Integer getIsDraftJoined() {
        return isDraftJoined;
    }

    public Integer getMdcmId() {
        return mdcmId;
    }

    public List<ContestInfo3> getTable1() {
        return table1;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public List<ContestInfo3> getTable() {
        return table;
    }

    public Integer getMyContest() {
        return myContest;
    }

    public Integer getNoOfTeam() {
        return noOfTeam;
    }

    public String getSmEntries() {
        return smEntries;
    }

    public Integer getWiningPrice() {
        return winingPrice;
    }

    /**
     * Lets a caller set a header after parsing, overriding any groupHeader value from the JSON.
     */
    public void setGroupHeader(String groupHeader) {

        this.groupHeader = groupHeader;
    }

    /**
     * Filled from HeaderTitle or by setHeaderTitle; no getter in this class reads it.
     */
    @JsonKey("HeaderTitle")
    private String headerTitle;

    /**
     * Returns the numeric ContestTypeID value, the same as getContestTypeId. The ContestType
     * string has no getter.
     */
    public Integer getContestType() {
        return contestTypeId;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }
}
