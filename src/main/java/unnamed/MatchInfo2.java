/*
 * Holds one match or contest record decoded from a JSON response, with each field bound by
 * @JsonKey to a response key. The same type doubles as the response envelope: Table, Table1,
 * Table2, ContestList, JoinedTeams and Matches hold nested lists of MatchInfo2, and MatchList
 * holds FixtureSummary rows. One class therefore models both the envelope and its rows. Each
 * getter returns its field with no default or conversion, so any boxed value or list can be null
 * when its key was missing.
 */
package unnamed;

import java.util.List;

public class MatchInfo2 {

    /**
     * Short T-prefixed keys and longer Team-prefixed keys for the same side appear together, for
     * example T2Logo and Team2Logo, or T1Name and Team1Name. Each binds only its own key, and
     * nothing here copies one into the other.
     */
    @JsonKey("T2Logo")
    private String t2Logo;
    @JsonKey("DSTSID")
    private Integer dstsid;
    @JsonKey("FromTime")
    private String fromTime;
    @JsonKey("MDCMID")
    private Integer mdcmId;
    @JsonKey("MTID")
    private Integer mtid;
    @JsonKey("ContestName")
    private String contestName;
    /**
     * Commision and Percentag are spelled as in the response. The binding matches these key
     * strings exactly, so only the field names can be renamed freely.
     */
    @JsonKey("Commision")
    private Double commision;
    /**
     * WiningPrice is an Integer, while WiningAmt below is a String, so the two prize values are
     * read in different types.
     */
    @JsonKey("WiningPrice")
    private Integer winingPrice;
    @JsonKey("NoOfTeam")
    private Integer noOfTeam;
    @JsonKey("EntryAmt")
    private Integer entryAmt;
    @JsonKey("ContestID")
    private Integer contestId;
    @JsonKey("NoOfWinners")
    private Integer noOfWinners;
    /**
     * MSID is an Integer here but a String in ContestInfo2, so values cannot be moved between the
     * two types without conversion.
     */
    @JsonKey("MSID")
    private Integer msid;
    @JsonKey("MatchStatus")
    private String matchStatus;
    @JsonKey("UserMaxTeam")
    private Integer userMaxTeam;
    @JsonKey("MatchShortName")
    private String matchShortName;
    @JsonKey("WiningAmt")
    private String winingAmt;
    @JsonKey("DTSID")
    private Integer dtsid;
    @JsonKey("Flag")
    private String flag;
    @JsonKey("Percentag")
    private Double percentag;
    @JsonKey("MatchType")
    private String matchType;
    /**
     * Entries is an Integer here, while ContestInfo2 and the SMEntries key below carry entry
     * counts as strings.
     */
    @JsonKey("Entries")
    private Integer entries;
    @JsonKey("MatchName")
    private String matchName;
    @JsonKey("WiningStatus")
    private String winingStatus;
    /**
     * IsDisable is held as raw text, not as a boolean or Integer flag.
     */
    @JsonKey("IsDisable")
    private String isDisable;
    @JsonKey("MatchColor")
    private String matchColor;
    @JsonKey("TeamID2")
    private Integer teamId2;
    @JsonKey("MatchDate")
    private String matchDate;
    @JsonKey("Team2Name")
    private String team2Name;
    @JsonKey("MatchTime")
    private String matchTime;
    @JsonKey("T2Name")
    private String t2Name;
    @JsonKey("T2ShortName")
    private String t2ShortName;
    @JsonKey("TeamID1")
    private Integer teamId1;
    @JsonKey("Team1Name")
    private String team1Name;
    @JsonKey("T1Name")
    private String t1Name;
    @JsonKey("T1ShortName")
    private String t1ShortName;
    @JsonKey("Team1ShortName")
    private String team1ShortName;
    @JsonKey("Team1Logo")
    private String team1Logo;
    @JsonKey("T1Logo")
    private String t1Logo;
    /**
     * Scores and over numbers are raw strings with no parsing. T3OverNumber and T4OverNumber
     * further down extend the same pattern to a third and fourth slot.
     */
    @JsonKey("T2Score")
    private String t2Score;
    @JsonKey("T1Score")
    private String t1Score;
    @JsonKey("SeriesName")
    private String seriesName;
    @JsonKey("SeriesID")
    private Integer seriesId;
    @JsonKey("T2OverNumber")
    private String t2OverNumber;
    @JsonKey("T1OverNumber")
    private String t1OverNumber;
    @JsonKey("ToTime")
    private String toTime;
    @JsonKey("WiningShortStatus")
    private String winingShortStatus;
    @JsonKey("Team2ShortName")
    private String team2ShortName;
    @JsonKey("DraftLive")
    private String draftLive;
    @JsonKey("DraftDate")
    private String draftDate;
    @JsonKey("MCMID")
    private Integer mcmId;
    @JsonKey("ContestTypeID")
    private Integer contestTypeId;
    @JsonKey("ContestType")
    private String contestType;
    /**
     * Points is a boxed Double, so a missing value reads as null rather than 0.0.
     */
    @JsonKey("Points")
    private Double points;
    @JsonKey("Team2Logo")
    private String team2Logo;
    @JsonKey("Rank")
    private Integer rank;
    @JsonKey("ContestCode")
    private String contestCode;
    @JsonKey("Confirmed")
    private String confirmed;
    @JsonKey("T3OverNumber")
    private String t3OverNumber;
    @JsonKey("T4OverNumber")
    private String t4OverNumber;
    @JsonKey("CurrentDate")
    private String currentDate;
    @JsonKey("CurrentTime")
    private String currentTime;
    /**
     * Inning is an Integer, while the four In*ShortName keys after it are separate strings, one
     * per slot.
     */
    @JsonKey("Inning")
    private Integer inning;
    @JsonKey("In1ShortName")
    private String in1ShortName;
    @JsonKey("In2ShortName")
    private String in2ShortName;
    @JsonKey("In3ShortName")
    private String in3ShortName;
    @JsonKey("In4ShortName")
    private String in4ShortName;
    @JsonKey("TIME")
    private String time;
    /**
     * Table, Table1 and Table2 start as null and stay null when their keys are absent, so callers
     * must check them before iterating.
     */
    @JsonKey("Table")
    private List<MatchInfo2> table = null;
    @JsonKey("Table1")
    private List<MatchInfo2> table1 = null;
    @JsonKey("Table2")
    private List<MatchInfo2> table2 = null;
    @JsonKey("MyContestTeams")
    private Integer myContestTeams;
    @JsonKey("MyContest")
    private Integer myContest;
    @JsonKey("IsDraftJoined")
    private Integer isDraftJoined;
    @JsonKey("MyTeam")
    private Integer myTeam;
    @JsonKey("SMEntries")
    private String smEntries;

    public String getSmEntries() {
        return smEntries;
    }

    public String getT1OverNumber() {
        return t1OverNumber;
    }

    public String getT1Score() {
        return t1Score;
    }

    public String getT2OverNumber() {
        return t2OverNumber;
    }

    public String getT2Score() {
        return t2Score;
    }

    public String getTime() {
        return time;
    }

    public List<MatchInfo2> getTable() {
        return table;
    }

    public List<MatchInfo2> getTable1() {
        return table1;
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

    public String getWiningAmt() {
        return winingAmt;
    }

    public Integer getWiningPrice() {
        return winingPrice;
    }

    public String getWiningShortStatus() {
        return winingShortStatus;
    }

    public String getWiningStatus() {
        return winingStatus;
    }

    public String getConfirmed() {
        return confirmed;
    }

    public String getContestCode() {
        return contestCode;
    }

    public Integer getContestId() {
        return contestId;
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

    public Integer getDstsid() {
        return dstsid;
    }

    public Integer getDtsid() {
        return dtsid;
    }

    public String getDraftDate() {
        return draftDate;
    }

    public String getDraftLive() {
        return draftLive;
    }

    public Integer getEntries() {
        return entries;
    }

    public Integer getEntryAmt() {
        return entryAmt;
    }

    public String getFlag() {
        return flag;
    }

    public Integer getMcmId() {
        return mcmId;
    }

    public Integer getMdcmId() {
        return mdcmId;
    }

    public Integer getMtid() {
        return mtid;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchShortName() {
        return matchShortName;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public Integer getMyContestTeams() {
        return myContestTeams;
    }

    public Integer getNoOfTeam() {
        return noOfTeam;
    }

    public Integer getNoOfWinners() {
        return noOfWinners;
    }

    public Double getPoints() {
        return points;
    }

    public Integer getRank() {
        return rank;
    }

    /**
     * These list fields have no initializer, which for a reference field also means null until the
     * key is filled.
     */
    @JsonKey("ContestList")
    private List<MatchInfo2> contestList;

    @JsonKey("JoinedTeams")
    private List<MatchInfo2> joinedTeams;

    /**
     * MatchList is the one nested list of a different type: it holds FixtureSummary rows rather
     * than MatchInfo2.
     */
    @JsonKey("MatchList")
    private List<FixtureSummary> matchList;

    @JsonKey("Matches")
    private List<MatchInfo2> matches;

    public List<MatchInfo2> getContestList() {
        return contestList;
    }

    public List<MatchInfo2> getJoinedTeams() {
        return joinedTeams;
    }

    public List<FixtureSummary> getMatchList() {
        return matchList;
    }

    public List<MatchInfo2> getMatches() {
        return matches;
    }

    /**
     * getRecords returns the same list object as getMatches. Both read the Matches key, so a
     * change made through one is seen through the other.
     */
    public List<MatchInfo2> getRecords() {
        return matches;
    }
}
