/*
 * Gson model for rows of the match and contest API: each field is filled from the JSON key named
 * in its SerializedName annotation. The same class also describes nested rows, because Table,
 * Table1 and Table2 hold lists of it. One parsed response can therefore carry header rows and team
 * or contest rows together. Only some fields have getters; the others are filled by Gson but not
 * exposed by this class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchData4 {

    /**
     * The SerializedName strings must match the JSON keys exactly, spelling and case included;
     * changing one leaves that field null or zero after parsing.
     */
    @SerializedName("BMCMID")
    private Integer bmcmid;

    @SerializedName("ContestCode")
    private String contestCode;

    @SerializedName("ContestID")
    private Integer contestId;

    @SerializedName("ContestName")
    private String contestName;



    /**
     * CurrentDate and CurrentTime carry the server's clock. JoinContestCallback2 joins them with a
     * T and subtracts the result from MatchDate and MatchTime to size its countdown.
     */
    @SerializedName("CurrentDate")
    private String currentDate;

    @SerializedName("CurrentTime")
    private String currentTime;



    @SerializedName("EntryAmt")
    private Integer entryAmount;

    @SerializedName("Flag")
    private String flag;



    @SerializedName("LeagueName")
    private String leagueName;



    @SerializedName("MatchName")
    private String matchName;

    @SerializedName("MatchShortName")
    private String matchShortName;

    @SerializedName("MatchShortStatus")
    private String matchShortStatus;

    @SerializedName("MatchStatus")
    private String matchStatus;

    @SerializedName("MatchTime")
    private String matchTime;

    @SerializedName("MyContestTeams")
    private Integer myContestTeams;

    @SerializedName("NoOfTeam")
    private Integer noOfTeams;

    @SerializedName("NoOfWinners")
    private Integer noOfWinners;

    /**
     * Points is a primitive float, so a missing key leaves 0. The Integer fields stay null instead
     * and throw if unboxed.
     */
    @SerializedName("Points")
    private float points;

    @SerializedName("Rank")
    private Integer rank;

    @SerializedName("SMEntries")
    private String smEntries;



    @SerializedName("T1Score")
    private String t1Score;

    @SerializedName("T2Score")
    private String t2Score;

    /**
     * Nested lists start as null and stay null when the response lacks the key, so check them
     * before indexing.
     */
    @SerializedName("Table")
    private List<MatchData4> table = null;

    @SerializedName("Table1")
    private List<MatchData4> table1 = null;

    @SerializedName("JoinedStatus")
    private String joinedStatus;

    @SerializedName("Table2")
    private List<MatchData4> table2 = null;

    @SerializedName("TotalTime")
    private String totalTime;

    /**
     * WiningAmt is kept as a string while WiningPrice is an Integer, so the two amount fields need
     * different handling by callers.
     */
    @SerializedName("WiningAmt")
    private String winningAmount;

    @SerializedName("WiningPrice")
    private Integer winningPrice;

    @SerializedName("WiningShortStatus")
    private String winningShortStatus;

    @SerializedName("LeagueID")
    private Integer leagueId;

    @SerializedName("MyContest")
    private Integer myContest;
    @SerializedName("MyTeam")
    private Integer myTeam;
    @SerializedName("Confirmed")
    private String confirmed;
    @SerializedName("Entries")
    private Integer entries;
    @SerializedName("UserMaxTeam")
    private Integer userMaxTeam;

    @SerializedName("ContestType")
    private String contestType;

    @SerializedName("ContestTypeID")
    private Integer contestTypeId;

    @SerializedName("WiningStatus")
    private String winningStatus;

    @SerializedName("Percentag")
    private Double percentage;

    @SerializedName("IsMyContest")
    private Integer isMyContest;

    @SerializedName("FixureID")
    private Integer fixtureId;

    @SerializedName("MatchDate")
    private String matchDate;

    @SerializedName("SeasonID")
    private Integer seasonId;

    @SerializedName("SeasonName")
    private String seasonName;

    @SerializedName("Team1Logo")
    private String team1Logo;

    @SerializedName("TeamID1")
    private Integer teamId1;

    @SerializedName("Team1Name")
    private String team1Name;

    @SerializedName("Team2Logo")
    private String team2Logo;

    @SerializedName("TeamID2")
    private Integer teamId2;

    @SerializedName("Team2Name")
    private String team2Name;

    @SerializedName("TeamNo")
    private String teamNo;

    /**
     * Returns the value parsed from Team1ShortName, a field declared further down; getMatchStatus
     * returns this same field.
     */
    public String getTeam1ShortName() {
        return team1ShortName;
    }

    public String getTeam2Logo() {
        return team2Logo;
    }

    public String getTeam2ShortName() {
        return team2ShortName;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getWinningAmount() {
        return winningAmount;
    }

    public Integer getWinningPrice() {
        return winningPrice;
    }

    public String getWinningShortStatus() {
        return winningShortStatus;
    }

    public Integer getBmcmid() {
        return bmcmid;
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

    public Integer getEntries() {
        return entries;
    }

    public Integer getEntryAmount() {
        return entryAmount;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchShortName() {
        return matchShortName;
    }

    public String getMatchShortStatus() {
        return matchShortStatus;
    }

    public String getMatchStatusText() {
        return matchStatus;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public Integer getMyContestTeams() {
        return myContestTeams;
    }

    public Integer getNoOfTeams() {
        return noOfTeams;
    }

    public Integer getNoOfWinners() {
        return noOfWinners;
    }

    public float getPoints() {
        return points;
    }

    public Integer getRank() {
        return rank;
    }

    public String getSmEntries() {
        return smEntries;
    }

    public String getT1Score() {
        return t1Score;
    }

    public String getT2Score() {
        return t2Score;
    }

    /**
     * Header rows: JoinContestCallback2 reads only the first element for team names, logos, match
     * date and time, and the server's current time.
     */
    public List<MatchData4> getTable() {
        return table;
    }
    /**
     * The user's team rows, which JoinContestCallback2 shows in its team list and preselects by
     * joined status.
     */
    public List<MatchData4> getTable1() {
        return table1;
    }

    /**
     * Returned as the raw string from JSON; no conversion to a number happens in this class.
     */
    public String getJoinedStatus() {
        return joinedStatus;
    }


    public String getTeam1Logo() {
        return team1Logo;
    }

    @SerializedName("Team1ShortName")
    private String team1ShortName;

    @SerializedName("Team2ShortName")
    private String team2ShortName;

    /**
     * The T1 and T2 fields come from JSON keys separate from the Team1 and Team2 ones, and this
     * class gives them no getters.
     */
    @SerializedName("T1Logo")
    private String t1Logo;

    @SerializedName("T2Logo")
    private String t2Logo;

    @SerializedName("T1Name")
    private String t1Name;

    @SerializedName("T1ShortName")
    private String t1ShortName;

    @SerializedName("T2Name")
    private String t2Name;

    @SerializedName("T2ShortName")
    private String t2ShortName;

    /** What the joined-contest pages show before " vs " and as the live score's first side: team 1's short name (the status is getMatchStatusText). */
    public String getMatchStatus() {
        return team1ShortName;
    }
}
