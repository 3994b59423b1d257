/*
 * Plain data record for a contest, match or filter entry, filled from the JSON keys named in each
 * @JsonKey annotation and read back through getters. The same type also acts as a container: Table
 * through Table3 hold nested lists of ContestItem, so one object can carry whole sections of rows.
 * Numbers are boxed Integer or Double, so a value that was never set stays null rather than zero.
 * groupHeader and selected are the only fields with non-null starting values. Some values have two
 * getters, and a few fields can also be changed after loading.
 */
package unnamed;

import java.util.List;

public class ContestItem {

    /**
     * Field names differ from their annotation keys (apiSeriesId for "APISeriesID", kmcmid for
     * "KMCMID", smEntries for "SMEntries"), so trace a payload key by the annotation string, not
     * by the field name.
     */
    @JsonKey("BroadCast")
    private String broadCast;

    @JsonKey("APISeriesID")
    private Integer apiSeriesId;

    @JsonKey("Bonus")
    private String bonus;

    /**
     * Amounts use mixed types: bonusAmt, commision, megaPrice and percentag are Double, while
     * entryAmt and winingPrice are Integer and so hold whole numbers only.
     */
    @JsonKey("BonusAmt")
    private Double bonusAmt;

    @JsonKey("BonusTeam")
    private Integer bonusTeam;

    @JsonKey("Confirmed")
    private String confirmed;

    @JsonKey("ContestCode")
    private String contestCode;

    @JsonKey("ContestID")
    private Integer contestId;

    @JsonKey("ContestName")
    private String contestName;

    @JsonKey("ContestTypeID")
    private Integer contestTypeId;

    @JsonKey("ContestType")
    private String contestType;

    @JsonKey("Commision")
    private Double commision;

    @JsonKey("CurrentDate")
    private String currentDate;

    @JsonKey("CurrentTime")
    private String currentTime;

    @JsonKey("Entries")
    private Integer entries;

    @JsonKey("EntryAmt")
    private Integer entryAmt;

    @JsonKey("FiltId")
    private Integer filtId;

    @JsonKey("FilterName")
    private String filterName;

    @JsonKey("FilterType")
    private String filterType;

    @JsonKey("Flag")
    private String flag;

    /**
     * groupHeader starts as an empty string, so getGroupHeader returns "" rather than null unless
     * a null is later stored through the payload or setGroupHeader.
     */
    @JsonKey("groupHeader")
    private String groupHeader = "";

    @JsonKey("IsDisable")
    private String isDisable;

    @JsonKey("IsMyContest")
    private Integer isMyContest;

    @JsonKey("KMCMID")
    private Integer kmcmid;

    @JsonKey("KMSID")
    private Integer kmsid;

    @JsonKey("MatchColor")
    private String matchColor;

    @JsonKey("MatchDate")
    private String matchDate;

    @JsonKey("MatchName")
    private String matchName;

    @JsonKey("MatchShortName")
    private String matchShortName;

    @JsonKey("MatchStatus")
    private String matchStatus;

    @JsonKey("MatchTime")
    private String matchTime;

    /**
     * MaxVal and MinVal are held as strings, not numbers, so any numeric use needs parsing first.
     */
    @JsonKey("MaxVal")
    private String maxVal;

    @JsonKey("MegaPrice")
    private Double megaPrice;

    @JsonKey("MinVal")
    private String minVal;

    @JsonKey("MyContest")
    private Integer myContest;

    @JsonKey("MyTeam")
    private Integer myTeam;

    @JsonKey("NoOfTeam")
    private Integer noOfTeam;

    @JsonKey("NoOfWinners")
    private Integer noOfWinners;

    @JsonKey("Percentag")
    private Double percentag;

    /**
     * SMEntries is text, unlike the Integer Entries field.
     */
    @JsonKey("SMEntries")
    private String smEntries;

    @JsonKey("SeriesID")
    private Integer seriesId;

    @JsonKey("SeriesName")
    private String seriesName;

    /**
     * selected is the only primitive field, so it reads false rather than null when never set;
     * setSelected changes it after loading.
     */
    @JsonKey("selected")
    private boolean selected = false;

    @JsonKey("Team1Logo")
    private String team1Logo;

    @JsonKey("Team1Name")
    private String team1Name;

    @JsonKey("Team1ShortName")
    private String team1ShortName;

    @JsonKey("Team2Logo")
    private String team2Logo;

    @JsonKey("Team2Name")
    private String team2Name;

    @JsonKey("Team2ShortName")
    private String team2ShortName;

    @JsonKey("TeamID1")
    private Integer teamId1;

    @JsonKey("TeamID2")
    private Integer teamId2;

    /**
     * Each of the four nested lists starts as null, not empty, so callers of getTable through
     * getTable3 must check for null before iterating; only table1 has a setter.
     */
    @JsonKey("Table")
    private List<ContestItem> table = null;

    @JsonKey("Table1")
    private List<ContestItem> table1 = null;

    @JsonKey("Table2")
    private List<ContestItem> table2 = null;

    @JsonKey("Table3")
    private List<ContestItem> table3 = null;

    @JsonKey("UserMaxTeam")
    private Integer userMaxTeam;

    @JsonKey("WiningPrice")
    private Integer winingPrice;

    @JsonKey("IsLineupOut")
    private Integer isLineupOut;

    public ContestItem() {
    }

    /**
     * Getters return the stored value unchanged, so each boxed one can be null; for example,
     * unboxing getMyTeam() into an int throws NullPointerException when myTeam was never set.
     */
    public String getMatchTime()
    {
        return matchTime;
    }

    public String getMaxVal()
    {
        return maxVal;
    }

    public String getMinVal()
    {
        return minVal;
    }

    public Integer getMyContest()
    {
        return myContest;
    }

    public Integer getMyTeam()
    {
        return myTeam;
    }

    public Integer getNoOfTeam()
    {
        return noOfTeam;
    }

    public Integer getNoOfWinners()
    {
        return noOfWinners;
    }

    public String getSMEntries()
    {
        return smEntries;
    }

    public Integer getSeriesID()
    {
        return seriesId;
    }

    public String getTeam1Logo()
    {
        return team1Logo;
    }

    public String getTeam1ShortName()
    {
        return team1ShortName;
    }

    public String getTeam2Logo()
    {
        return team2Logo;
    }

    public String getTeam2ShortName()
    {
        return team2ShortName;
    }

    public Integer getTeamID1()
    {
        return teamId1;
    }

    public Integer getTeamID2()
    {
        return teamId2;
    }

    public Integer getUserMaxTeam()
    {
        return userMaxTeam;
    }

    public Integer getWiningPrice()
    {
        return winingPrice;
    }

    public boolean isSelected()
    {
        return selected;
    }

    /**
     * The filter setters, together with setMinVal, setMaxVal, setGroupHeader and setSelected, let
     * code change an item after it is loaded; each stores the given value as is, including null.
     */
    public void setFiltId(Integer integer)
    {
        filtId = integer;
    }

    public void setFilterName(String s)
    {
        filterName = s;
    }

    public void setFilterType(String s)
    {
        filterType = s;
    }

    public void setGroupHeader(String s)
    {
        groupHeader = s;
    }

    public void setMaxVal(String s)
    {
        maxVal = s;
    }

    public void setMinVal(String s)
    {
        minVal = s;
    }

    public void setSelected(boolean flag)
    {
        selected = flag;
    }

    /**
     * apiSeriesId is a separate field from seriesId, which getSeriesID returns.
     */
    public Integer getAPISeriesID()
    {
        return apiSeriesId;
    }

    public String getBonus()
    {
        return bonus;
    }

    /**
     * getBonusAmt and getBonusAmount return the same field.
     */
    public Double getBonusAmt()
    {
        return bonusAmt;
    }

    public Integer getBonusTeam()
    {
        return bonusTeam;
    }

    public String getBroadCast()
    {
        return broadCast;
    }

    public String getConfirmed()
    {
        return confirmed;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this item's contents.
     */
    public List<ContestItem> getTable1()
    {
        return table1;
    }

    public String getContestCode()
    {
        return contestCode;
    }

    public List<ContestItem> getTable2()
    {
        return table2;
    }

    /**
     * getContestID and getContestId both return contestId.
     */
    public Integer getContestID()
    {
        return contestId;
    }

    public String getContestName()
    {
        return contestName;
    }

    public Integer getContestTypeID()
    {
        return contestTypeId;
    }

    public String getCurrentDate()
    {
        return currentDate;
    }

    public String getCurrentTime()
    {
        return currentTime;
    }

    public Integer getEntries()
    {
        return entries;
    }

    public Integer getEntryAmt()
    {
        return entryAmt;
    }

    public Integer getFiltId()
    {
        return filtId;
    }

    public String getFilterName()
    {
        return filterName;
    }

    public String getFilterType()
    {
        return filterType;
    }

    public List<ContestItem> getTable3()
    {
        return table3;
    }

    public String getGroupHeader()
    {
        return groupHeader;
    }

    public Integer getIsMyContest()
    {
        return isMyContest;
    }

    public Integer getKMCMID()
    {
        return kmcmid;
    }

    public String getMatchDate()
    {
        return matchDate;
    }

    public List<ContestItem> getTable()
    {
        return table;
    }

    public String getMatchShortName()
    {
        return matchShortName;
    }

    /**
     * bmcmId ("BMCMID") and kmcmid ("KMCMID") are distinct fields, each with its own getter.
     */
    @JsonKey("BMCMID")
    private Integer bmcmId;

    @JsonKey("BonusLabel")
    private String bonusLabel;

    @JsonKey("ConfirmedLabel")
    private String confirmedLabel;

    @JsonKey("CurrentState")
    private String currentState;

    @JsonKey("EntryCount")
    private Integer entryCount;

    @JsonKey("EntryTypeLabel")
    private String entryTypeLabel;

    /**
     * isCanJoin, isFull and isLock are public Boolean fields with no getters; each may be null, so
     * testing with Boolean.TRUE.equals avoids the NullPointerException that unboxing would throw.
     */
    @JsonKey("IsCanJoin")
    public Boolean isCanJoin;

    @JsonKey("IsFull")
    public Boolean isFull;

    @JsonKey("IsLock")
    public Boolean isLock;

    @JsonKey("JoinedCount")
    private Integer joinedCount;

    @JsonKey("MatchID")
    private Integer matchId;

    /**
     * MaxBonusTeams is a string, while MaxTeams and RequiredTeams are Integers.
     */
    @JsonKey("MaxBonusTeams")
    private String maxBonusTeams;

    @JsonKey("MaxTeams")
    private Integer maxTeams;

    @JsonKey("Priority")
    private Integer priority;

    @JsonKey("RequiredTeams")
    private Integer requiredTeams;

    @JsonKey("SectionTitle")
    private String sectionTitle;

    @JsonKey("SeriesLogo")
    private String seriesLogo;

    @JsonKey("StartDate")
    private String startDate;

    @JsonKey("StartTime")
    private String startTime;

    @JsonKey("TargetState")
    private String targetState;

    @JsonKey("TeamID")
    private Integer teamId;

    @JsonKey("WeekName")
    private String weekName;

    public Integer getBmcmId() {
        return bmcmId;
    }

    public Double getBonusAmount() {
        return bonusAmt;
    }

    public String getBonusLabel() {
        return bonusLabel;
    }

    public String getConfirmedLabel() {
        return confirmedLabel;
    }

    public Integer getContestId() {
        return contestId;
    }

    public String getContestType() {
        return contestType;
    }

    public String getCurrentState() {
        return currentState;
    }

    public Integer getEntryCount() {
        return entryCount;
    }

    public String getEntryTypeLabel() {
        return entryTypeLabel;
    }

    public Integer getJoinedCount() {
        return joinedCount;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public String getMaxBonusTeams() {
        return maxBonusTeams;
    }

    public Integer getMaxTeams() {
        return maxTeams;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getRequiredTeams() {
        return requiredTeams;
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

    public String getTargetState() {
        return targetState;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getWeekName() {
        return weekName;
    }

    /**
     * setBonusAmt changes the value that both getBonusAmt and getBonusAmount return.
     */
    public void setBonusAmt(Double bonusAmt) {
        this.bonusAmt = bonusAmt;
    }

    public void setBonusTeam(Integer bonusTeam) {
        this.bonusTeam = bonusTeam;
    }

    public void setBroadCast(String broadCast) {
        this.broadCast = broadCast;
    }

    /**
     * setContestId changes the value that both getContestId and getContestID return.
     */
    public void setContestId(Integer contestId) {
        this.contestId = contestId;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setEntries(Integer entries) {
        this.entries = entries;
    }

    public void setEntryAmt(Integer entryAmt) {
        this.entryAmt = entryAmt;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setMyContest(Integer myContest) {
        this.myContest = myContest;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    /**
     * Stores the given list reference, so the caller and this item share one list afterwards.
     */
    public void setTable1(List<ContestItem> table1) {
        this.table1 = table1;
    }
}
