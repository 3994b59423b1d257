package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class Contest3 {
    @JsonKey("ASMID")
    private Integer asmId;

    @JsonKey("ASMDID")
    private Integer asmdId;

    @JsonKey("AuctionStatus")
    private String auctionStatus;

    @JsonKey("BMCMID")
    private Integer bmcmId;

    @JsonKey("Bonus")
    private String bonus;

    @JsonKey("BonusText")
    private String bonusText;

    @JsonKey("ConfirmedText")
    private String confirmedText;

    @JsonKey("ContestCode")
    private String contestCode;

    @JsonKey("ContestID")
    private Integer contestId;

    @JsonKey("ContestName")
    private String contestName;

    @JsonKey("ContestType")
    private Integer contestType;

    @JsonKey("EntriesLimit")
    private Integer entriesLimit;

    @JsonKey("EntryFee")
    private Integer entryFee;

    @JsonKey("GroupID")
    private Integer groupId;

    @JsonKey("GroupTitle")
    private String groupTitle;

    @JsonKey("id")
    private Integer id;

    @JsonKey("JoinedCount")
    private String joinedCount;

    @JsonKey("JoinedTeams")
    private Integer joinedTeams;

    @JsonKey("MatchID")
    private Integer matchId;

    @JsonKey("MaxEntries")
    private Integer maxEntries;

    @JsonKey("MaxTeams")
    private Integer maxTeams;

    @JsonKey("MaxVal")
    private String maxValue;

    @JsonKey("MinVal")
    private String minValue;

    @JsonKey("Name")
    private String name;

    @JsonKey("PricePool")
    private Integer pricePool;

    @JsonKey("selected")
    private Boolean selected;

    @JsonKey("SeriesID")
    private Integer seriesId;

    @JsonKey("SMEntries")
    private String smEntries;

    @JsonKey("SmEntriesText")
    private String smEntriesText;

    @JsonKey("Status")
    private String status;

    @JsonKey("Title")
    private String title;

    @JsonKey("TotalCount")
    private String totalCount;

    @JsonKey("TotalTeams")
    private Integer totalTeams;

    @JsonKey("Type")
    private Integer type;

    @JsonKey("Value")
    private String value;

    @JsonKey("WinnerCount")
    private Integer winnerCount;

    @JsonKey("WinnersCount")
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

    public String getBonus() {
        return bonus;
    }

    public String getBonusText() {
        return bonusText;
    }

    public String getConfirmedText() {
        return confirmedText;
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

    public Integer getContestType() {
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

    public Integer getMaxTeams() {
        return maxTeams;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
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

    public Boolean isSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getSmEntries() {
        return smEntries;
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

    public Integer getWinnerCount() {
        return winnerCount;
    }

    public Integer getWinnersCount() {
        return winnersCount;
    }
}
