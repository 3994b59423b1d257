/*
 * JSON model used at several levels: a single match with its series, teams, logos, dates, times
 * and slot data, and a container whose lists nest further MatchData. Table, Table1, Table2,
 * FilteredSlots, Matches and TimeSlots each hold MatchData built the same way. Several fields,
 * such as the match and team names and the team IDs, have no getter in this class.
 */
package unnamed;

import java.util.List;

public class MatchData {
    /**
     * Number fields are Integer, so a getter returns null rather than 0 when the mapper never sets
     * them.
     */
    @JsonName("MSID")
    private Integer msid;
    @JsonName("SeriesID")
    private Integer seriesId;
    @JsonName("MatchName")
    private String matchName;
    @JsonName("MatchShortName")
    private String matchShortName;
    @JsonName("MatchType")
    private String matchType;
    @JsonName("SeriesName")
    private String seriesName;
    /**
     * Dates and times are kept as raw strings; nothing here parses or compares them.
     */
    @JsonName("MatchDate")
    private String matchDate;
    @JsonName("MatchTime")
    private String matchTime;
    /**
     * CurrentDate and CurrentTime are separate keys from MatchDate and MatchTime, and both pairs
     * are plain strings.
     */
    @JsonName("CurrentDate")
    private String currentDate;
    @JsonName("CurrentTime")
    private String currentTime;
    @JsonName("TeamID1")
    private Integer teamId1;
    @JsonName("Team1Name")
    private String team1Name;
    @JsonName("TeamID2")
    private Integer teamId2;
    @JsonName("Team2Name")
    private String team2Name;
    @JsonName("MatchColor")
    private String matchColor;
    /**
     * IsDisable is mapped as a String, not a boolean.
     */
    @JsonName("IsDisable")
    private String isDisable;
    @JsonName("FromTime")
    private String fromTime;
    @JsonName("ToTime")
    private String toTime;
    /**
     * DTSID and the DSTSID further down are different JSON keys, each with its own getter.
     */
    @JsonName("DTSID")
    private Integer dtsid;
    /**
     * MyJoinedContest is an Integer, while the later JoinedContests key is a separate String
     * field.
     */
    @JsonName("MyJoinedContest")
    private Integer myJoinedContest;
    @JsonName("Team1ShortName")
    private String team1ShortName;
    @JsonName("Team2ShortName")
    private String team2ShortName;
    @JsonName("Team1Logo")
    private String team1Logo;
    @JsonName("Team2Logo")
    private String team2Logo;
    @JsonName("TimeSlot")
    private String timeSlot;
    @JsonName("TIME")
    private String time;

    @JsonName("DSTSID")
    private Integer dstsid;


    /**
     * The nested lists stay null when absent from the JSON, so callers of getTable, getTable1 and
     * getTable2 must handle null.
     */
    @JsonName("Table")
    private List<MatchData> table = null;

    @JsonName("Table1")
    private List<MatchData> table1 = null;
    @JsonName("Table2")
    private List<MatchData> table2 = null;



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

    public List<MatchData> getTable() {
        return table;
    }

    public List<MatchData> getTable1() {
        return table1;
    }

    public List<MatchData> getTable2() {
        return table2;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public Integer getMyJoinedContest() {
        return myJoinedContest;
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

    public String getTime() {
        return time;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    /**
     * FilteredSlots, Matches and TimeSlots are also nested MatchData lists and default to null
     * like the tables above.
     */
    @JsonName("FilteredSlots")
    private List<MatchData> filteredSlots;

    @JsonName("JoinedContests")
    private String joinedContests;

    @JsonName("Matches")
    private List<MatchData> matches;

    /**
     * SlotTime is kept as a raw string, separate from TimeSlot and TIME.
     */
    @JsonName("SlotTime")
    private String slotTime;

    @JsonName("TimeSlots")
    private List<MatchData> timeSlots;

    public List<MatchData> getFilteredSlots() {
        return filteredSlots;
    }

    public String getJoinedContests() {
        return joinedContests;
    }

    public List<MatchData> getMatches() {
        return matches;
    }

    public String getSlotTime() {
        return slotTime;
    }

    public List<MatchData> getTimeSlots() {
        return timeSlots;
    }
}
