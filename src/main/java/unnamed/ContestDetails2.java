/*
 * Holds one row of a JSON response as Gson reads it, with each field bound to its JSON key through
 * SerializedName so the Java names can differ from the keys. The same type also nests lists of
 * itself under Table, Table1 and Table2, so one parsed response can carry several result sets
 * whose rows share this shape. Fields are filled only by deserialization, since the class has no
 * setters and offers read-only getters for some of its fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContestDetails2 {

    /**
     * Keys must match the JSON exactly, including case; Gson leaves a field at its default, null
     * for every field here, when its key is absent.
     */
    @SerializedName("SeriesName")
    private String seriesName;
    @SerializedName("SeriesLogo")
    private String seriesLogo;
    @SerializedName("IsDisable")
    private String isDisable;
    @SerializedName("MatchStatus")
    private String matchStatus;
    @SerializedName("CurrentDate")
    private String currentDate;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("CurrentTime")
    private String currentTime;
    /**
     * Numbers are boxed Integer, so a missing key stays null instead of becoming 0; auto-unboxing
     * such a null, for example by comparing it with an int, throws NullPointerException.
     */
    @SerializedName("ContestTypeID")
    private Integer contestTypeId;
    @SerializedName("ContestID")
    private Integer contestId;
    @SerializedName("IsProbableLineupOut")
    private Integer isProbableLineupOut;
    @SerializedName("Entries")
    private Integer entries;
    /**
     * The key is bound exactly as written, so renaming the Java field does not change which JSON
     * key fills it.
     */
    @SerializedName("Percentag")
    private Integer percentag;
    @SerializedName("JoinedBy")
    private Integer joinedBy;
    @SerializedName("WiningPrice")
    private Integer winingPrice;
    @SerializedName("NoOfTeam")
    private Integer noOfTeam;
    @SerializedName("EntryAmt")
    private Integer entryAmt;
    /**
     * Confirmed and SMEntries are kept as text rather than as numbers or flags, so their values
     * are shown or tested as strings.
     */
    @SerializedName("Confirmed")
    private String confirmed;
    @SerializedName("SMEntries")
    private String smEntries;

    @SerializedName("MatchType")
    private String matchType;
    @SerializedName("MTID")
    private Integer mtid;
    @SerializedName("Flag")
    private String flag;
    @SerializedName("ProfilePic")
    private String profilePic;
    @SerializedName("Cnt")
    private Integer cnt;
    @SerializedName("Ranks")
    private Integer ranks;
    @SerializedName("WiningAmt")
    private String winingAmt;
    @SerializedName("WiningShortStatus")
    private String winingShortStatus;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("TeamNo")
    private String teamNo;
    /**
     * Points is a Double so fractional scores keep their decimals through parsing.
     */
    @SerializedName("Points")
    private Double points;
    @SerializedName("NoOfWinners")
    private Integer noOfWinners;
    @SerializedName("WPercentage")
    private Integer wpercentage;
    @SerializedName("MyTeams")
    private Integer myTeams;
    @SerializedName("MyContestTeams")
    private Integer myContestTeams;
    @SerializedName("UserMaxTeam")
    private Integer userMaxTeam;
    @SerializedName("WeekName")
    private String weekName;
    @SerializedName("WSeriesID")
    private Integer wSeriesID;
    @SerializedName("GWID")
    private Integer gWID;
    @SerializedName("ContestCode")
    private String contestCode;

    /**
     * Each nested list holds rows of this same type; the explicit null means an absent key leaves
     * the getter returning null rather than an empty list, so check before iterating.
     */
    @SerializedName("Table")
    private List<ContestDetails2> table = null;
    @SerializedName("Table1")
    private List<ContestDetails2> table1 = null;
    @SerializedName("Table2")
    private List<ContestDetails2> table2 = null;

    @SerializedName("UserID")
    private Integer userID;
    @SerializedName("WCTID")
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
     * Returns the field itself, not a copy, so a change a caller makes to the list is seen by
     * every holder of this instance.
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
