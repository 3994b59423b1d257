/*
 * Describes one row of contest and match data bound from JSON, with each field tied to a server
 * key through @JsonKey. The Table, Table1 and Table2 lists hold this same type, so one class
 * serves both as the response wrapper and as each row inside it. Getters hand out the stored
 * values directly, and no method here changes a field after binding.
 */
package unnamed;

import java.util.List;

public class ContestMatch {

    /**
     * A response without this key leaves the list null, so iterating the result of getTable would
     * then throw.
     */
    @JsonKey("Table")
    private List<ContestMatch> tableRows = null;

    @JsonKey("Table1")
    private List<ContestMatch> table1Rows = null;

    @JsonKey("Table2")
    private List<ContestMatch> table2Rows = null;


    /**
     * Dates and times stay as the server's strings; nothing here parses them or checks their
     * format.
     */
    @JsonKey("CurrentDate")
    private String currentDate;

    /**
     * Numbers are boxed Integers, so a missing key leaves null, and unboxing a getter's result
     * into an int then throws NullPointerException.
     */
    @JsonKey("UserID")
    private Integer userId;

    @JsonKey("CurrentTime")
    private String currentTime;

    @JsonKey("ContestID")
    private Integer contestId;

    @JsonKey("EntryAmt")
    private Integer entryAmt;



    @JsonKey("Entries")
    private Integer entries;

    @JsonKey("JoinedBy")
    private Integer joinedBy;

    @JsonKey("NoOfWinners")
    private Integer noOfWinners;

    /**
     * The key is the annotation string, not the field name, so spellings such as WiningPrice and
     * Percentag must stay as written for the value to bind.
     */
    @JsonKey("WiningPrice")
    private Integer winningPrice;

    @JsonKey("UserMaxTeam")
    private Integer userMaxTeam;

    @JsonKey("WiningStatus")
    private String winningStatus;

    @JsonKey("WiningShortStatus")
    private String winningShortStatus;

    @JsonKey("NoOfTeam")
    private Integer noOfTeam;

    @JsonKey("MyTeams")
    private Integer myTeams;

    @JsonKey("BroadCast")
    private String broadCast;

    @JsonKey("MyContestTeams")
    private Integer myContestTeams;

    /**
     * Confirmed is text rather than a boolean, so callers compare strings to test it.
     */
    @JsonKey("Confirmed")
    private String confirmed;

    @JsonKey("ContestCode")
    private String contestCode;

    @JsonKey("ContestTypeID")
    private Integer contestTypeId;

    @JsonKey("SMEntries")
    private String smEntries;

    /**
     * Scores and overs are strings, so they can be shown exactly as received with no number
     * formatting.
     */
    @JsonKey("T1Score")
    private String t1Score;

    @JsonKey("T2Score")
    private String t2Score;

    @JsonKey("T1OverNumber")
    private String t1OverNumber;

    @JsonKey("T2OverNumber")
    private String t2OverNumber;

    @JsonKey("MTID")
    private Integer mtId;

    @JsonKey("T1ShortName")
    private String t1ShortName;

    @JsonKey("T2ShortName")
    private String t2ShortName;

    /**
     * These keys are separate from T1ShortName and T2ShortName. Each pair is bound and read on its
     * own, so one pair can be filled while the other stays null.
     */
    @JsonKey("Team1ShortName")
    private String team1ShortName;

    @JsonKey("Team2ShortName")
    private String team2ShortName;

    @JsonKey("MatchShortName")
    private String matchShortName;


    @JsonKey("MatchTime")
    private String matchTime;

    @JsonKey("MatchStatus")
    private String matchStatus;

    @JsonKey("MatchDate")
    private String matchDate;

    @JsonKey("T1Logo")
    private String t1Logo;

    @JsonKey("T2Logo")
    private String t2Logo;


    @JsonKey("T1Name")
    private String t1Name;

    @JsonKey("T2Name")
    private String t2Name;

    @JsonKey("MSID")
    private Integer msId;

    @JsonKey("MatchType")
    private String matchType;

    @JsonKey("SeriesID")
    private Integer seriesId;

    @JsonKey("MatchName")
    private String matchName;

    @JsonKey("Ranks")
    private Integer ranks;

    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("Flag")
    private String flag;

    @JsonKey("Points")
    private String points;

    /**
     * The two percentages are primitive floats, so an absent key leaves 0.0 rather than null.
     */
    @JsonKey("Percentag")
    private float percentage;

    @JsonKey("WPercentage")
    private float winningPercentage;

    @JsonKey("Cnt")
    private Integer count;

    @JsonKey("CTID")
    private Integer ctId;

    /**
     * Returns the bound list itself, not a copy, so a caller that changes it changes what every
     * other holder of this object sees.
     */
    public List<ContestMatch> getTable() {
        return tableRows;
    }
    public List<ContestMatch> getTable1() {
        return table1Rows;
    }

    public String getTeam1ShortName() {
        return team1ShortName;
    }

    public String getTeam2ShortName() {
        return team2ShortName;
    }

    public Integer getUserMaxTeam() {
        return userMaxTeam;
    }

    public Integer getWinningPrice() {
        return winningPrice;
    }

    public String getWinningShortStatus() {
        return winningShortStatus;
    }

    public String getWinningStatus() {
        return winningStatus;
    }

    public String getBroadCast() {
        return broadCast;
    }

    public String getConfirmed() {
        return confirmed;
    }

    public String getContestCode() {
        return contestCode;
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

    public Integer getEntryAmt() {
        return entryAmt;
    }

    public Integer getJoinedBy() {
        return joinedBy;
    }

    public Integer getMtId() {
        return mtId;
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

    public Integer getMyTeams() {
        return myTeams;
    }

    public Integer getNoOfTeam() {
        return noOfTeam;
    }

    public Integer getNoOfWinners() {
        return noOfWinners;
    }

    public String getSmEntries() {
        return smEntries;
    }

    public String getT1Logo() {
        return t1Logo;
    }

    public String getT1OverNumber() {
        return t1OverNumber;
    }

    public String getT1Score() {
        return t1Score;
    }

    public String getT1ShortName() {
        return t1ShortName;
    }

    public String getT2Logo() {
        return t2Logo;
    }

    public String getT2OverNumber() {
        return t2OverNumber;
    }

    public String getT2Score() {
        return t2Score;
    }

    public String getT2ShortName() {
        return t2ShortName;
    }
}
