/*
 * Holds one row of auction data, with each field tagged by @JsonKey to name the JSON key it maps
 * to, and exposes the values through getters only. One class serves rows of many shapes: series,
 * player and bid, team and purse, and schedule rows. Any given row fills only some fields and
 * leaves the rest null. The Table through Table8 lists nest further rows of this same type, so a
 * response object is a record whose tables hold records. The dashboard-named getters at the end
 * return the same lists as getTable through getTable7.
 */
package unnamed;

import java.util.List;

public class AuctionRecord2 {

    /**
     * Numeric fields use boxed Integer and Double so a key missing from the JSON can stay null.
     * Unboxing such a getter result throws NullPointerException, for example int id = getTeamId()
     * on a row without TeamID.
     */
    @JsonKey("SeriesID")
    private Integer seriesId;
    @JsonKey("SeriesName")
    private String seriesName;
    @JsonKey("SeriesKey")
    private String seriesKey;
    @JsonKey("SeriesPic")
    private String seriesPic;
    @JsonKey("NoOfTeams")
    private Integer noOfTeams;
    @JsonKey("StartDate")
    private String startDate;
    @JsonKey("EndDate")
    private String endDate;
    @JsonKey("ShortName")
    private String shortName;
    /**
     * The nested tables start as null, not empty, so a response without a Table key leaves
     * getTable() returning null, and callers must check before iterating.
     */
    @JsonKey("Table")
    private List<AuctionRecord2> table = null;
    @JsonKey("Table1")
    private List<AuctionRecord2> table1 = null;
    @JsonKey("Table2")
    private List<AuctionRecord2> table2 = null;
    @JsonKey("Table3")
    private List<AuctionRecord2> table3 = null;
    @JsonKey("Table4")
    private List<AuctionRecord2> table4 = null;
    @JsonKey("Table5")
    private List<AuctionRecord2> table5 = null;
    @JsonKey("Table6")
    private List<AuctionRecord2> table6 = null;
    @JsonKey("Table7")
    private List<AuctionRecord2> table7 = null;
    @JsonKey("Table8")
    private List<AuctionRecord2> table8 = null;
    @JsonKey("CurrentDate")
    private String currentDate;
    @JsonKey("CurrentTime")
    private String currentTime;
    /**
     * The key is spelled MyPlyerCnt while the field says myPlayerCnt. The key string, not the
     * field name, is what is matched against the JSON, so editing the key changes which value
     * lands here.
     */
    @JsonKey("MyPlyerCnt")
    private Integer myPlayerCnt;
    @JsonKey("PlayerCnt")
    private Integer playerCnt;
    @JsonKey("MinRange")
    private Integer minRange;
    @JsonKey("MaxRange")
    private Integer maxRange;
    /**
     * Money amounts such as purses, bids and spends are Double, so sums are not exact decimals:
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    @JsonKey("TotalPurse")
    private Double totalPurse;
    @JsonKey("AuctionPurse")
    private Double auctionPurse;
    @JsonKey("WatchList")
    private String watchList;
    @JsonKey("ContestCode")
    private String contestCode;
    @JsonKey("AucDate")
    private String aucDate;
    /**
     * Status fields are not typed alike. AucStatus and AuctionStatus are Integer, while
     * DraftStatus, MatchPlayStatus and FantasyStatus are String, so comparisons must match each
     * field's type.
     */
    @JsonKey("AucStatus")
    private Integer aucStatus;
    @JsonKey("MaxPlayerBuy")
    private Integer maxPlayerBuy;
    @JsonKey("TeamDisplay")
    private Integer teamDisplay;
    /**
     * Mode flags are Boolean wrappers, so each can be true, false, or null when the key is absent.
     */
    @JsonKey("Auction")
    private Boolean auction;
    @JsonKey("Draft")
    private Boolean draft;
    @JsonKey("MatchPlay")
    private Boolean matchPlay;
    @JsonKey("Fantasy")
    private Boolean fantasy;
    @JsonKey("AuctionName")
    private String auctionName;
    @JsonKey("AuctionStatus")
    private Integer auctionStatus;
    @JsonKey("DraftStatus")
    private String draftStatus;
    @JsonKey("MatchPlayStatus")
    private String matchPlayStatus;
    @JsonKey("FantasyStatus")
    private String fantasyStatus;
    @JsonKey("TotalSeriesPlyCnt")
    private Integer totalSeriesPlyCnt;
    @JsonKey("PurseBalance")
    private Double purseBalance;
    @JsonKey("BidPlayerAmt")
    private Double bidPlayerAmt;
    @JsonKey("RemainAfterBIDAmt")
    private Double remainAfterBidAmt;
    @JsonKey("TotalUnSoldPlyCnt")
    private Integer totalUnSoldPlyCnt;
    @JsonKey("NoOfRound")
    private Integer noOfRound;
    @JsonKey("Percentage")
    private Integer percentage;
    @JsonKey("WiningAmt")
    private Double winingAmt;
    @JsonKey("Spent")
    private Double spent;
    /**
     * The key TotalSoldPlyCn has no trailing t, unlike TotalUnSoldPlyCnt. Each must be kept
     * exactly as written for its value to map.
     */
    @JsonKey("TotalSoldPlyCn")
    private Integer totalSoldPlyCn;
    @JsonKey("MaxBidValue")
    private Double maxBidValue;
    @JsonKey("AvgBidValue")
    private Double avgBidValue;
    @JsonKey("PlayerPoolLeft")
    private Integer playerPoolLeft;
    @JsonKey("AuctionMatchType")
    private Integer auctionMatchType;
    @JsonKey("PlayerID")
    private Integer playerId;
    @JsonKey("PlayerName")
    private String playerName;
    @JsonKey("ROLE")
    private String role;
    @JsonKey("ProfilePic")
    private String profilePic;
    @JsonKey("CurrentBID")
    private Double currentBid;
    @JsonKey("BIDLeader")
    private String bidLeader;
    /**
     * Flags such as IsSold, IsBIDRaise and IsDisable are Integer values rather than Boolean, while
     * IsWithdraw below is a Boolean.
     */
    @JsonKey("IsSold")
    private Integer isSold;
    /**
     * NoOfWinners is a Double, not an Integer, so reading it as a count needs an explicit
     * conversion such as intValue().
     */
    @JsonKey("NoOfWinners")
    private Double noOfWinners;
    @JsonKey("Entries")
    private Integer entries;
    @JsonKey("Size")
    private Integer size;
    @JsonKey("Range")
    private String range;
    @JsonKey("EntryAmt")
    private Double entryAmt;
    @JsonKey("PurchasePrice")
    private Double purchasePrice;
    @JsonKey("UserTeamName")
    private String userTeamName;
    @JsonKey("TeamName")
    private String teamName;
    @JsonKey("TeamLogo")
    private String teamLogo;
    @JsonKey("AutoBIDAmt")
    private Double autoBidAmt;
    @JsonKey("IsBIDRaise")
    private Integer isBidRaise;
    @JsonKey("TeamID")
    private Integer teamId;
    @JsonKey("IsDisable")
    private Integer isDisable;
    @JsonKey("IsWithdraw")
    private Boolean isWithdraw;
    @JsonKey("Series")
    private String series;
    @JsonKey("SrNO")
    private Integer srNo;
    @JsonKey("PlayerBaseValue")
    private Double playerBaseValue;
    @JsonKey("TeamShortName")
    private String teamShortName;
    @JsonKey("GoalServePlayerID")
    private Integer goalServePlayerId;
    @JsonKey("BlackoutStartTime")
    private String blackoutStartTime;
    @JsonKey("Duration")
    private Integer duration;
    @JsonKey("BlackoutEndTime")
    private String blackoutEndTime;
    @JsonKey("StartTime")
    private String startTime;
    @JsonKey("EndTime")
    private String endTime;
    @JsonKey("BlackoutDuration")
    private Integer blackoutDuration;
    @JsonKey("DurationName")
    private String durationName;
    @JsonKey("RoundName")
    private String roundName;
    @JsonKey("Credit")
    private Double credit;
    @JsonKey("ShortRole")
    private String shortRole;
    @JsonKey("ACID")
    private Integer acid;
    @JsonKey("ADID")
    private Integer adid;
    @JsonKey("ASMID")
    private Integer asmid;
    @JsonKey("ASMDID")
    private Integer asmdid;
    @JsonKey("RoleOrder")
    private Integer roleOrder;
    @JsonKey("Type")
    private String type;

    public String getRoundName() {
        return roundName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getShortName() {
        return shortName;
    }

    public Double getSpent() {
        return spent;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Returns the stored list object itself. Changes a caller makes to it are seen by every other
     * reader of this record, including getMatchTable().
     */
    public List<AuctionRecord2> getTable() {
        return table;
    }

    public List<AuctionRecord2> getTable1() {
        return table1;
    }

    public List<AuctionRecord2> getTable2() {
        return table2;
    }

    public List<AuctionRecord2> getTable3() {
        return table3;
    }

    public List<AuctionRecord2> getTable4() {
        return table4;
    }

    public List<AuctionRecord2> getTable5() {
        return table5;
    }

    public List<AuctionRecord2> getTable6() {
        return table6;
    }

    public List<AuctionRecord2> getTable7() {
        return table7;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamShortName() {
        return teamShortName;
    }

    public Double getTotalPurse() {
        return totalPurse;
    }

    public Integer getTotalSoldPlyCn() {
        return totalSoldPlyCn;
    }

    public Integer getTotalUnSoldPlyCnt() {
        return totalUnSoldPlyCnt;
    }

    public String getUserTeamName() {
        return userTeamName;
    }

    public String getWatchList() {
        return watchList;
    }

    public Double getWiningAmt() {
        return winingAmt;
    }

    public Integer getAcid() {
        return acid;
    }

    public String getAucDate() {
        return aucDate;
    }

    public Integer getAucStatus() {
        return aucStatus;
    }

    public Integer getAuctionMatchType() {
        return auctionMatchType;
    }

    public Double getAvgBidValue() {
        return avgBidValue;
    }

    public String getBidLeader() {
        return bidLeader;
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

    public Double getEntryAmt() {
        return entryAmt;
    }

    public Integer getGoalServePlayerId() {
        return goalServePlayerId;
    }

    public Integer getIsBidRaise() {
        return isBidRaise;
    }

    public Integer getIsDisable() {
        return isDisable;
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

    public Integer getPlayerCnt() {
        return playerCnt;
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

    public Double getPurseBalance() {
        return purseBalance;
    }

    public String getRole() {
        return role;
    }

    public String getRange() {
        return range;
    }

    /**
     * These fields come after the first group of getters but belong to the same record and are
     * tagged with their keys the same way.
     */
    @JsonKey("AuctionID")
    private Integer auctionId;

    @JsonKey("BidValue")
    private Double bidValue;

    /**
     * BuyValue, SoldPlayers, UnsoldPlayers and TotalBuys are Strings although BidValue is a
     * Double. Arithmetic on them needs parsing, e.g. Double.parseDouble(getBuyValue()), which
     * throws on null or non-numeric text.
     */
    @JsonKey("BuyValue")
    private String buyValue;

    /**
     * The key is lowercase date and is distinct from AucDate, StartDate and CurrentDate, which map
     * to their own fields.
     */
    @JsonKey("date")
    private String date;

    @JsonKey("EntryFee")
    private Double entryFee;

    @JsonKey("LeadingFlag")
    private Integer leadingFlag;

    @JsonKey("MatchTitle")
    private String matchTitle;

    @JsonKey("MatchType")
    private Integer matchType;

    @JsonKey("PlayerImage")
    private String playerImage;

    @JsonKey("PlayingRole")
    private String playingRole;

    @JsonKey("PoolPlayersLeft")
    private Integer poolPlayersLeft;

    @JsonKey("PrizePool")
    private Double prizePool;

    @JsonKey("SoldPlayers")
    private String soldPlayers;

    /**
     * TIME is an all-caps key, separate from CurrentTime, StartTime and EndTime.
     */
    @JsonKey("TIME")
    private String time;

    @JsonKey("TotalBuys")
    private String totalBuys;

    @JsonKey("UnsoldPlayers")
    private String unsoldPlayers;

    public Integer getAuctionId() {
        return auctionId;
    }

    public Integer getAuctionStatus() {
        return auctionStatus;
    }

    public Double getBidValue() {
        return bidValue;
    }

    public String getBuyValue() {
        return buyValue;
    }

    public String getDate() {
        return date;
    }

    public Double getEntryFee() {
        return entryFee;
    }

    public Integer getLeadingFlag() {
        return leadingFlag;
    }

    public String getMatchTitle() {
        return matchTitle;
    }

    public Integer getMatchType() {
        return matchType;
    }

    public String getPlayerImage() {
        return playerImage;
    }

    public String getPlayingRole() {
        return playingRole;
    }

    public Integer getPoolPlayersLeft() {
        return poolPlayersLeft;
    }

    public Double getPrizePool() {
        return prizePool;
    }

    public String getSoldPlayers() {
        return soldPlayers;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTime() {
        return time;
    }

    public String getTotalBuys() {
        return totalBuys;
    }

    public String getUnsoldPlayers() {
        return unsoldPlayers;
    }

    /** The team auction dashboard's tables (GetAuctionDashboard "data"), in the order the dashboard reads them. */
    public List<AuctionRecord2> getMatchTable() {
        // Returns the same list object as getTable(). The remaining dashboard getters likewise
        // alias table1 to table7 in order, so getAuctionDetails() returns what getTable1()
        // returns, and so on.
        return table;
    }

    public List<AuctionRecord2> getAuctionDetails() {
        return table1;
    }

    public List<AuctionRecord2> getPlayerCounts() {
        return table2;
    }

    public List<AuctionRecord2> getUpcomingTeams() {
        return table3;
    }

    public List<AuctionRecord2> getBuyList() {
        return table4;
    }

    public List<AuctionRecord2> getPurseList() {
        return table5;
    }

    public List<AuctionRecord2> getBidStats() {
        return table6;
    }

    public List<AuctionRecord2> getLiveBids() {
        return table7;
    }
}
