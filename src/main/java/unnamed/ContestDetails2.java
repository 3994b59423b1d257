package unnamed;

import java.util.List;

/**
 * Every field is a boxed number, a String or a List, so a value that was never set stays null and
 * each getter may return null. Check before unboxing a number.
 */
public class ContestDetails2 {

    /**
     * Annotation strings differ from the field names in case and keep their own spelling, such as
     * "Percentag" and "WiningPrice".
     */
    @pf5("SeriesName")
    private String seriesName;
    @pf5("SeriesLogo")
    private String seriesLogo;
    @pf5("IsDisable")
    private String isDisable;
    @pf5("MatchStatus")
    private String matchStatus;
    @pf5("CurrentDate")
    private String currentDate;
    @pf5("StartTime")
    private String startTime;
    @pf5("StartDate")
    private String startDate;
    @pf5("CurrentTime")
    private String currentTime;
    @pf5("ContestTypeID")
    private Integer contestTypeId;
    @pf5("ContestID")
    private Integer contestId;
    @pf5("IsProbableLineupOut")
    private Integer isProbableLineupOut;
    @pf5("Entries")
    private Integer entries;
    @pf5("Percentag")
    private Integer percentag;
    @pf5("JoinedBy")
    private Integer joinedBy;
    @pf5("WiningPrice")
    private Integer winingPrice;
    @pf5("NoOfTeam")
    private Integer noOfTeam;
    @pf5("EntryAmt")
    private Integer entryAmt;
    @pf5("Confirmed")
    private String confirmed;
    @pf5("SMEntries")
    private String smEntries;

    @pf5("MatchType")
    private String matchType;
    @pf5("MTID")
    private Integer mtid;
    @pf5("Flag")
    private String flag;
    @pf5("ProfilePic")
    private String profilePic;
    @pf5("Cnt")
    private Integer cnt;
    @pf5("Ranks")
    private Integer ranks;
    @pf5("WiningAmt")
    private String winingAmt;
    @pf5("WiningShortStatus")
    private String winingShortStatus;
    @pf5("TeamName")
    private String teamName;
    @pf5("TeamNo")
    private String teamNo;
    @pf5("Points")
    private Double points;
    @pf5("NoOfWinners")
    private Integer noOfWinners;
    @pf5("WPercentage")
    private Integer wpercentage;
    @pf5("MyTeams")
    private Integer myTeams;
    @pf5("MyContestTeams")
    private Integer myContestTeams;
    @pf5("UserMaxTeam")
    private Integer userMaxTeam;
    @pf5("WeekName")
    private String weekName;
    @pf5("WSeriesID")
    private Integer wSeriesID;
    @pf5("GWID")
    private Integer gWID;
    @pf5("ContestCode")
    private String contestCode;

    /**
     * These nested lists hold rows of this same type and start as null, so getTable and getTable1
     * return null until they are set.
     */
    @pf5("Table")
    private List<ContestDetails2> table = null;
    @pf5("Table1")
    private List<ContestDetails2> table1 = null;
    @pf5("Table2")
    private List<ContestDetails2> table2 = null;

    @pf5("UserID")
    private Integer userID;
    @pf5("WCTID")
    private Integer wCTID;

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

    public String getMatchStatus() {
        return matchStatus;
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

    public String getSeriesLogo() {
        return seriesLogo;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ContestDetails2> getTable() {
        return table;
    }

    public List<ContestDetails2> getTable1() {
        return table1;
    }

    public Integer getUserMaxTeam() {
        return userMaxTeam;
    }

    public String getWeekName() {
        return weekName;
    }

    public Integer getWiningPrice() {
        return winingPrice;
    }

    public String getWiningShortStatus() {
        return winingShortStatus;
    }
}
