/*
 * Holds one auction-related record bound from JSON, with each field tied to a server key through
 * @JsonKey. The same class serves several responses: the Table through Table6 lists hold nested
 * rows of this same class, so one response object carries child rows of the same shape. Fields use
 * boxed types, so a key missing from the payload leaves its field null. Nothing in this class
 * assigns the fields apart from the null starting values of the lists, and only getters are
 * exposed.
 */
package unnamed;

import java.util.List;

public class AuctionRecord {

    /**
     * Each annotation string must match the server's key exactly, case included. The Java field
     * name can change freely, but editing the string changes which key fills the field.
     */
    @JsonKey("PlayerBaseValue")
    private Double playerBaseValue;
    @JsonKey("RoundName")
    private String roundName;
    @JsonKey("ASMID")
    private Integer asmId;
    @JsonKey("BidLeader")
    private String bidLeader;
    @JsonKey("ASMDID")
    private Integer asmdId;
    /**
     * Money values such as base value, bids, purchase price and purse figures are Double, so they
     * can carry fractions and can arrive as null.
     */
    @JsonKey("CurrentBid")
    private Double currentBid;
    @JsonKey("ACID")
    private Integer acId;
    @JsonKey("PurchasePrice")
    private Double purchasePrice;
    @JsonKey("ADID")
    private Integer adId;
    @JsonKey("WatchList")
    private String watchList;
    @JsonKey("Duration")
    private Integer duration;
    /**
     * IsBIDRaise, IsSold, IsDisable and IsPass are Integers rather than Booleans, so they are
     * tested by numeric value, and a missing key gives null.
     */
    @JsonKey("IsBIDRaise")
    private Integer isBidRaise;
    @JsonKey("DurationName")
    private String durationName;
    @JsonKey("IsSold")
    private Integer isSold;
    @JsonKey("Type")
    private String type;
    @JsonKey("AutoBIDAmt")
    private Double autoBidAmount;
    @JsonKey("AucDate")
    private String aucDate;
    @JsonKey("IsDisable")
    private Integer isDisable;
    @JsonKey("AucEndDate")
    private String aucEndDate;
    @JsonKey("IsPass")
    private Integer isPass;
    @JsonKey("StartTime")
    private String startTime;
    @JsonKey("GoalServePlayerID")
    private Integer goalServePlayerId;
    @JsonKey("EndTime")
    private String endTime;
    @JsonKey("NoOfRound")
    private Integer noOfRound;
    /**
     * IsWithdraw is a Boolean, unlike the Integer flags above, so the two groups cannot be tested
     * the same way.
     */
    @JsonKey("IsWithdraw")
    private Boolean isWithdraw;
    @JsonKey("BlackoutStartTime")
    private String blackoutStartTime;
    @JsonKey("BlackoutEndTime")
    private String blackoutEndTime;
    @JsonKey("BlackoutDuration")
    private Integer blackoutDuration;
    /**
     * Table starts as null rather than an empty list. A response without this key leaves getTable
     * returning null, so callers must check before iterating.
     */
    @JsonKey("Table")
    private List<AuctionRecord> table = null;

    @JsonKey("ContestCode")
    private String contestCode;
    @JsonKey("AuctionName")
    private String auctionName;
    /**
     * NoOfWinners is typed Double although it counts winners, so it needs converting before use as
     * a whole number.
     */
    @JsonKey("NoOfWinners")
    private Double noOfWinners;
    @JsonKey("WiningAmt")
    private Double winningAmount;
    @JsonKey("Entries")
    private Integer entries;
    @JsonKey("Size")
    private Integer size;
    @JsonKey("Percentage")
    private Integer percentage;
    @JsonKey("EntryAmt")
    private Double entryAmount;

    @JsonKey("AucStatus")
    private Integer aucStatus;
    @JsonKey("TeamDisplay")
    private Integer teamDisplay;
    @JsonKey("MaxPlayerBuy")
    private Integer maxPlayerBuy;

    @JsonKey("MyPlyerCnt")
    private Integer myPlayerCount;
    /**
     * Table1 to Table3 follow the same rule as Table: they hold nested rows of this same class and
     * are null when absent.
     */
    @JsonKey("Table1")
    private List<AuctionRecord> table1 = null;
    @JsonKey("Table2")
    private List<AuctionRecord> table2 = null;
    @JsonKey("Table3")
    private List<AuctionRecord> table3 = null;
    @JsonKey("SeriesPlayerCnt")
    private Integer seriesPlayerCount;
    @JsonKey("TotalPurse")
    private Double totalPurse;
    @JsonKey("Spent")
    private Double spent;
    @JsonKey("PurseBalance")
    private Double purseBalance;
    @JsonKey("SeriesID")
    private Integer seriesId;
    @JsonKey("ROLE")
    private String role;
    @JsonKey("SeriesKey")
    private String seriesKey;
    @JsonKey("SrNO")
    private Integer srNo;
    @JsonKey("SeriesName")
    private String seriesName;
    @JsonKey("Range")
    private String range;
    @JsonKey("SeriesPic")
    private String seriesPic;
    @JsonKey("PlayerCnt")
    private Integer playerCount;
    @JsonKey("NoOfTeams")
    private Integer noOfTeams;
    @JsonKey("AvgBidValue")
    private Double avgBidValue;
    @JsonKey("StartDate")
    private String startDate;
    @JsonKey("MaxBidValue")
    private Double maxBidValue;
    @JsonKey("EndDate")
    private String endDate;
    /**
     * Table4 to Table6 likewise stay null unless their keys are present.
     */
    @JsonKey("Table4")
    private List<AuctionRecord> table4 = null;
    @JsonKey("Table5")
    private List<AuctionRecord> table5 = null;
    @JsonKey("Table6")
    private List<AuctionRecord> table6 = null;

    @JsonKey("TotalSeriesPlyCnt")
    private Integer totalSeriesPlayerCount;
    /**
     * Auction, Draft, MatchPlay and Fantasy are Booleans, while the matching status fields are
     * Strings bound to separate keys, so either can be present without the other.
     */
    @JsonKey("Auction")
    private Boolean auction;
    @JsonKey("TotalSoldPlyCn")
    private Integer totalSoldPlayerCount;
    @JsonKey("Draft")
    private Boolean draft;
    @JsonKey("TotalUnSoldPlyCnt")
    private Integer totalUnsoldPlayerCount;
    @JsonKey("MatchPlay")
    private Boolean matchPlay;
    @JsonKey("PlayerPoolLeft")
    private Integer playerPoolLeft;
    @JsonKey("Fantasy")
    private Boolean fantasy;
    @JsonKey("PlayerID")
    private Integer playerId;
    @JsonKey("AuctionStatus")
    private String auctionStatus;
    @JsonKey("PlayerName")
    private String playerName;
    @JsonKey("DraftStatus")
    private String draftStatus;
    @JsonKey("ProfilePic")
    private String profilePic;
    @JsonKey("MatchPlayStatus")
    private String matchPlayStatus;
    @JsonKey("BattingStyle")
    private String battingStyle;
    @JsonKey("FantasyStatus")
    private String fantasyStatus;
    @JsonKey("BowlingStyle")
    private String bowlingStyle;
    @JsonKey("AuctionPurse")
    private Double auctionPurse;
    @JsonKey("TeamID")
    private Integer teamId;
    /**
     * CurrentDate and CurrentTime, like the other date and time fields, are kept as raw Strings.
     * Nothing here parses them, so format handling falls to the caller.
     */
    @JsonKey("CurrentDate")
    private String currentDate;
    @JsonKey("TeamName")
    private String teamName;
    @JsonKey("CurrentTime")
    private String currentTime;
    @JsonKey("TeamLogo")
    private String teamLogo;
    @JsonKey("AuctionMatchType")
    private Integer auctionMatchType;
    @JsonKey("Teamjersey")
    private String teamJersey;

    /**
     * Returns the boxed value as parsed, which is null when PurseBalance was absent; unboxing that
     * into a double throws NullPointerException. The same holds for every Integer and Double
     * getter below.
     */
    public Double getPurseBalance() {
        return purseBalance;
    }

    public String getRole() {
        return role;
    }

    public String getRange() {
        return range;
    }

    public String getRoundName() {
        return roundName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public Integer getSeriesPlayerCount() {
        return seriesPlayerCount;
    }

    public Double getSpent() {
        return spent;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Returns the list field itself, so changes a caller makes are seen by any other holder of
     * this record.
     */
    public List<AuctionRecord> getTable() {
        return table;
    }

    public List<AuctionRecord> getTable1() {
        return table1;
    }

    public List<AuctionRecord> getTable2() {
        return table2;
    }

    public List<AuctionRecord> getTable3() {
        return table3;
    }

    public List<AuctionRecord> getTable4() {
        return table4;
    }

    public List<AuctionRecord> getTable5() {
        return table5;
    }

    public List<AuctionRecord> getTable6() {
        return table6;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public Double getTotalPurse() {
        return totalPurse;
    }

    public Integer getTotalSoldPlayerCount() {
        return totalSoldPlayerCount;
    }

    public Integer getTotalUnsoldPlayerCount() {
        return totalUnsoldPlayerCount;
    }

    public String getWatchList() {
        return watchList;
    }

    /**
     * Reads winningAmount, which is bound to the WiningAmt key.
     */
    public Double getWiningAmount() {
        return winningAmount;
    }

    public Integer getAcId() {
        return acId;
    }

    public String getAucDate() {
        return aucDate;
    }

    public String getAucEndDate() {
        return aucEndDate;
    }

    /**
     * AucStatus is an Integer code, separate from the String AuctionStatus field, which has no
     * getter.
     */
    public Integer getAucStatus() {
        return aucStatus;
    }

    public Integer getAuctionMatchType() {
        return auctionMatchType;
    }

    public Double getAvgBidValue() {
        return avgBidValue;
    }

    public String getBattingStyle() {
        return battingStyle;
    }

    public String getBidLeader() {
        return bidLeader;
    }

    public String getBowlingStyle() {
        return bowlingStyle;
    }

    public Double getCurrentBid() {
        return currentBid;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Double getEntryAmount() {
        return entryAmount;
    }

    public Integer getGoalServePlayerId() {
        return goalServePlayerId;
    }

    /**
     * Returns the raw Integer flag, not a boolean, so a caller comparing it with 1 must guard
     * against null first.
     */
    public Integer getIsDisable() {
        return isDisable;
    }

    public Integer getIsPass() {
        return isPass;
    }

    public Integer getIsSold() {
        return isSold;
    }

    public Double getMaxBidValue() {
        return maxBidValue;
    }

    public Double getPlayerBaseValue() {
        return playerBaseValue;
    }

    public Integer getPlayerCount() {
        return playerCount;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public Integer getPlayerPoolLeft() {
        return playerPoolLeft;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Double getPurchasePrice() {
        return purchasePrice;
    }

}
