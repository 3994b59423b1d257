/*
 * Gson data model for one row of a contest-related API payload. Gson fills the private fields from
 * the JSON keys named in each @SerializedName, and the getters hand them back unchanged. The type
 * nests lists of itself under the Table to Table4 keys, so one parsed root can carry several row
 * lists. A few setters let code edit filter, header, selection, id, name, value and section fields
 * after parsing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Contest2 {

    /**
     * SMEntries is kept as a String, so numeric use needs a null check and parsing first.
     */
    public String getSmEntries() {
        return smEntries;
    }

    /**
     * Gson builds the object through the implicit no-arg constructor, so this initializer runs and
     * a missing key leaves an empty string; only an explicit JSON null or setGroupHeader(null)
     * makes it null.
     */
    @SerializedName("groupHeader")
    private String groupHeader = "";


    /**
     * Defaults to false when the key is absent; setSelected lets code toggle it after parsing.
     */
    @SerializedName("selected")
    private boolean selected = false;


    /**
     * Nested rows of this same type, each of which may carry its own tables. The value is null
     * when the key is absent, so callers must check before iterating.
     */
    @SerializedName("Table")
    private List<Contest2> table = null;


    @SerializedName("Table1")
    private List<Contest2> table1 = null;


    @SerializedName("Table2")
    private List<Contest2> table2 = null;


    @SerializedName("Table3")
    private List<Contest2> table3 = null;


    @SerializedName("Table4")
    private List<Contest2> table4 = null;


    @SerializedName("SeriesLogo")
    private String seriesLogo;

    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("StartTime")
    private String startTime;

    @SerializedName("Team1Logo")
    private String team1Logo;

    @SerializedName("Team1ShortName")
    private String team1ShortName;

    @SerializedName("Team2Logo")
    private String team2Logo;

    @SerializedName("Team2ShortName")
    private String team2ShortName;

    /**
     * The key string must match the payload exactly, case included; renaming the Java field is
     * harmless, but editing the annotation text stops the value from being filled.
     */
    @SerializedName("UserMaxTeam")
    private Integer userMaxTeams;

    /**
     * Gson throws a JsonSyntaxException when a boxed Integer field receives a non-numeric JSON
     * string, which fails the whole parse.
     */
    @SerializedName("WCMID")
    private Integer wcmid;

    @SerializedName("WeekName")
    private String weekName;

    /**
     * The key is matched exactly as written here, so it must stay in this form to line up with the
     * payload.
     */
    @SerializedName("WiningPrice")
    private Integer winningPrice;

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
     * Each table getter returns the held list itself, so a caller's changes to it change this
     * object.
     */
    public List<Contest2> getTable() {
        return table;
    }

    public List<Contest2> getTable1() {
        return table1;
    }

    public List<Contest2> getTable2() {
        return table2;
    }

    public List<Contest2> getTable3() {
        return table3;
    }

    public List<Contest2> getTable4() {
        return table4;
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

    /**
     * Boxed Integer getters return null when the key is missing; unboxing such a value into an int
     * throws NullPointerException.
     */
    public Integer getUserMaxTeams() {
        return userMaxTeams;
    }

    public Integer getWcmid() {
        return wcmid;
    }

    public String getWeekName() {
        return weekName;
    }

    public Integer getWinningPrice() {
        return winningPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The filter setters overwrite whatever was parsed and do no validation.
     */
    public void setFilterId(Integer filterId) {
        this.filterId = filterId;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public void setGroupHeader(String groupHeader) {
        this.groupHeader = groupHeader;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getBonus() {
        return bonus;
    }


    /**
     * The return type is a primitive double, so a missing key reads as 0.0 and cannot be told
     * apart from a real zero.
     */
    public double getBonusAmount() {
        return bonusAmount;
    }

    public Integer getBonusTeam() {
        return bonusTeam;
    }

    /**
     * Confirmed comes back as text, not a boolean, so callers compare it against the server's
     * string value.
     */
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

    public Integer getFilterId() {
        return filterId;
    }

    public String getFilterName() {
        return filterName;
    }

    public String getFilterType() {
        return filterType;
    }

    public String getGroupHeader() {
        return this.groupHeader;
    }

    public Integer getIsMyContest() {
        return isMyContest;
    }

    public String getMatchColor() {
        return matchColor;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchTime() {
        return matchTime;
    }

    /**
     * MaxVal and MinVal are Strings: compared as text, "10" sorts before "9", so parse them before
     * any numeric comparison.
     */
    public String getMaxValue() {
        return maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public Integer getMyContest() {
        return myContest;
    }

    public Integer getMyTeam() {
        return myTeam;
    }

    public Integer getTeamCount() {
        return teamCount;
    }

    public Integer getWinnerCount() {
        return winnerCount;
    }

    @SerializedName("Bonus")
    private String bonus;


    /**
     * Because this field is primitive, Gson skips an explicit JSON null for it and the value stays
     * 0.0.
     */
    @SerializedName("BonusAmt")
    private double bonusAmount;


    @SerializedName("BonusTeam")
    private Integer bonusTeam;


    @SerializedName("Confirmed")
    private String confirmed;


    @SerializedName("ContestCode")
    private String contestCode;


    @SerializedName("ContestID")
    private Integer contestId;

    @SerializedName("ContestName")
    private String contestName;


    /**
     * ContestType (text) and ContestTypeID (number) are separate keys held in separate fields.
     */
    @SerializedName("ContestType")
    private String contestType;


    @SerializedName("ContestTypeID")
    private Integer contestTypeId;


    @SerializedName("CurrentDate")
    private String currentDate;

    @SerializedName("CurrentTime")
    private String currentTime;

    @SerializedName("Entries")
    private Integer entries;


    @SerializedName("SMEntries")
    private String smEntries;


    @SerializedName("EntryAmt")
    private Integer entryAmount;


    @SerializedName("FiltId")
    private Integer filterId;


    @SerializedName("FilterName")
    private String filterName;


    @SerializedName("FilterType")
    private String filterType;

    @SerializedName("IsMyContest")
    private Integer isMyContest;


    @SerializedName("MatchColor")
    private String matchColor;


    @SerializedName("MatchDate")
    private String matchDate;


    @SerializedName("MatchTime")
    private String matchTime;


    @SerializedName("MaxVal")
    private String maxValue;


    @SerializedName("MinVal")
    private String minValue;


    @SerializedName("MyContest")
    private Integer myContest;


    @SerializedName("MyTeam")
    private Integer myTeam;


    @SerializedName("NoOfTeam")
    private Integer teamCount;


    @SerializedName("NoOfWinners")
    private Integer winnerCount;


    @SerializedName("Commision")
    private Double commission;

    @SerializedName("GWID")
    private Integer gameWeekId;

    /**
     * Declared as Object, so Gson picks the Java shape from the JSON: numbers arrive as Double,
     * strings as String, arrays as lists and objects as Gson's map type.
     */
    @SerializedName("EndMatch")
    private Object endMatch;

    @SerializedName("WSeriesID")
    private Integer seriesId;

    @SerializedName("SeriesName")
    private String seriesName;

    @SerializedName("IsDisable")
    private String disabled;

    @SerializedName("MatchStatus")
    private String matchStatus;

    @SerializedName("IsProbableLineupOut")
    private Integer probableLineupOut;

    @SerializedName("MTID")
    private Integer mtid;

    @SerializedName("MatchType")
    private String matchType;

    /**
     * Key matching is exact, so this field is filled only from the key spelled as shown.
     */
    @SerializedName("Percentag")
    private Double percentage;

    @SerializedName("WiningShortStatus")
    private String winningShortStatus;

    @SerializedName("Flag")
    private String flag;

    @SerializedName("WMMID")
    private Integer wmmid;

    @SerializedName("MSID")
    private Integer msid;

    @SerializedName("ShortName")
    private String shortName;

    @SerializedName("Team1Name")
    private String team1Name;

    @SerializedName("Team1jersey")
    private String team1Jersey;

    @SerializedName("Team2Name")
    private String team2Name;

    @SerializedName("Team2jersey")
    private String team2Jersey;

    @SerializedName("ASMID")
    private Integer asmId;

    @SerializedName("ASMDID")
    private Integer asmdId;

    @SerializedName("AuctionStatus")
    private String auctionStatus;

    @SerializedName("BMCMID")
    private Integer bmcmId;

    @SerializedName("BonusText")
    private String bonusText;

    @SerializedName("ConfirmedText")
    private String confirmedText;

    @SerializedName("EntriesLimit")
    private Integer entriesLimit;

    @SerializedName("EntryFee")
    private Integer entryFee;

    @SerializedName("GroupID")
    private Integer groupId;

    @SerializedName("GroupTitle")
    private String groupTitle;

    /**
     * This is the one lowercase key; Gson matching is case-sensitive, so an "ID" key would leave
     * it null.
     */
    @SerializedName("id")
    private Integer id;

    /**
     * JoinedCount and TotalCount are text, while JoinedTeams and TotalTeams are numbers; they are
     * distinct keys and are not derived from one another.
     */
    @SerializedName("JoinedCount")
    private String joinedCount;

    @SerializedName("JoinedTeams")
    private Integer joinedTeams;

    @SerializedName("MatchID")
    private Integer matchId;

    @SerializedName("MaxEntries")
    private Integer maxEntries;

    @SerializedName("Name")
    private String name;

    @SerializedName("PricePool")
    private Integer pricePool;

    @SerializedName("SmEntriesText")
    private String smEntriesText;

    @SerializedName("Status")
    private String status;

    @SerializedName("Title")
    private String title;

    @SerializedName("TotalCount")
    private String totalCount;

    @SerializedName("TotalTeams")
    private Integer totalTeams;

    @SerializedName("Type")
    private Integer type;

    @SerializedName("Value")
    private String value;

    @SerializedName("WinnersCount")
    private Integer winnersCount;

    public Integer getAsmId() {
        return asmId;
    }

    public Integer getAsmdId() {
        return asmdId;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public Integer getBmcmId() {
        return bmcmId;
    }

    public String getBonusText() {
        return bonusText;
    }

    public String getConfirmedText() {
        return confirmedText;
    }

    public String getContestType() {
        return contestType;
    }

    public Integer getEntriesLimit() {
        return entriesLimit;
    }

    public Integer getEntryFee() {
        return entryFee;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Overwrites the parsed id; passing null clears it.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getJoinedCount() {
        return joinedCount;
    }

    public Integer getJoinedTeams() {
        return joinedTeams;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public Integer getMaxEntries() {
        return maxEntries;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPricePool() {
        return pricePool;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getSmEntriesText() {
        return smEntriesText;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public Integer getTotalTeams() {
        return totalTeams;
    }

    public Integer getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getWinnersCount() {
        return winnersCount;
    }

    @SerializedName("BonusLetter")
    private String bonusLetter;

    @SerializedName("BonusPerTeam")
    private Double bonusPerTeam;

    @SerializedName("ConfirmedLetter")
    private String confirmedLetter;

    @SerializedName("ContestStatus")
    private String contestStatus;

    /**
     * MaxBonusTeams is held as text, unlike the numeric MaxTeams, so it needs parsing before
     * arithmetic.
     */
    @SerializedName("MaxBonusTeams")
    private String maxBonusTeams;

    @SerializedName("MaxTeams")
    private Integer maxTeams;

    @SerializedName("Score")
    private Integer score;

    @SerializedName("SectionTitle")
    private String sectionTitle;

    @SerializedName("SingleMultiLetter")
    private String singleMultiLetter;

    @SerializedName("SortOrder")
    private Integer sortOrder;

    public String getBonusLetter() {
        return bonusLetter;
    }

    public Double getBonusPerTeam() {
        return bonusPerTeam;
    }

    public String getConfirmedLetter() {
        return confirmedLetter;
    }

    public String getContestStatus() {
        return contestStatus;
    }

    public String getMaxBonusTeams() {
        return maxBonusTeams;
    }

    public Integer getMaxTeams() {
        return maxTeams;
    }

    public Integer getScore() {
        return score;
    }

    public String getSingleMultiLetter() {
        return singleMultiLetter;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }
}
