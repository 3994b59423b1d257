/*
 * Holds one row of any table the auction replies carry (Table through Table6), and each table
 * fills only its own keys, so most fields are null on a given row.
 * AuctionLoadCallback.asContestDetails copies each row through Gson, which reads fields directly,
 * so fields without getters also reach ContestDetails. After binding, only AUWLID and PlayerBuy
 * can change.
 */
package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class AuctionPlayer {
    /**
     * The dashboard takes this from row 0 of Table1 as its auctionId.
     */
    @JsonKey("ACID")
    private Integer acId;

    @JsonKey("Alr")
    private String alr;

    @JsonKey("AuctionDate")
    private String auctionDate;

    @JsonKey("AuctionID")
    private Integer auctionId;

    /**
     * Row 0 of Table supplies the dashboard's matchType.
     */
    @JsonKey("AuctionMatchType")
    private Integer auctionMatchType;

    /**
     * The dashboard formats this from row 0 of Table with formatWholeOrDecimal and parses the text
     * back to a double, so the formatted form must stay numeric.
     */
    @JsonKey("AuctionPurse")
    private Double auctionPurse;

    /**
     * This field has a setter but no getter, so a value set here shows only through serialisation.
     */
    @JsonKey("AUWLID")
    private Integer auwlId;

    @JsonKey("Avatar")
    private String avatar;

    @JsonKey("Bwl")
    private String bwl;

    @JsonKey("CUserID")
    private Integer cUserId;

    @JsonKey("Credit")
    private Double credit;

    /**
     * CurrentDate and CurrentTime are the server clock on row 0 of Table. The countdown is start
     * minus this: a start of 18:00:00 and a current time of 17:59:00 give 60000 ms and a timer,
     * while zero or less shows the started state.
     */
    @JsonKey("CurrentDate")
    private String currentDate;

    @JsonKey("CurrentTime")
    private String currentTime;

    @JsonKey("date")
    private String date;

    /**
     * EntryAmt and EntryFee are separate keys; the entry line on the dashboard uses EntryAmt from
     * Table1.
     */
    @JsonKey("EntryAmt")
    private Double entryAmount;

    @JsonKey("EntryFee")
    private Double entryFee;

    @JsonKey("FullName")
    private String fullName;

    @JsonKey("Image")
    private String image;

    @JsonKey("Name")
    private String name;

    @JsonKey("Outparam")
    private Integer outparam;

    /**
     * PlayerBuy is the other field with a setter.
     */
    @JsonKey("PlayerBuy")
    private String playerBuy;

    @JsonKey("PlayerID")
    private Integer playerId;

    @JsonKey("PlayerImage")
    private String playerImage;

    @JsonKey("PlayerName")
    private String playerName;

    @JsonKey("PlayerRole")
    private String playerRole;

    @JsonKey("Points")
    private Double points;

    @JsonKey("PrizePool")
    private String prizePool;

    @JsonKey("ProfilePic")
    private String profilePic;

    @JsonKey("Rank")
    private Integer rank;

    // Members of the team pre-auction rows (PreAucAllPlayers) that the dashboard reads as ContestDetails
    // (AuctionLoadCallback.asContestDetails carries them over).
    @JsonKey("AucDate")
    private String aucDate;

    @JsonKey("ShortName")
    private String shortName;

    @JsonKey("ContestID")
    private Integer contestId;

    @JsonKey("RoundID")
    private Integer roundId;

    @JsonKey("RoundName")
    private String roundName;

    @JsonKey("TeamPlayerID")
    private Integer teamPlayerId;

    @JsonKey("AuctionPlayerID")
    private Integer auctionPlayerId;

    @JsonKey("Count")
    private Integer count;

    @JsonKey("TeamTitle")
    private String teamTitle;

    @JsonKey("TeamFlag")
    private String teamFlag;

    @JsonKey("ROLE")
    private String role;

    @JsonKey("TeamShortName")
    private String teamShortName;

    /**
     * The watch count counts rows where this is above zero; values 0, 2 and 1 count 2.
     */
    @JsonKey("WatchList")
    private Integer watchList;

    @JsonKey("PlyCnt")
    private Integer plyCount;

    @JsonKey("RankTrend")
    private Integer rankTrend;

    @JsonKey("RAUWLID")
    private Integer rauwlId;

    @JsonKey("RoleCode")
    private String roleCode;

    /**
     * Row 0 of Table's SeriesName becomes the dashboard header.
     */
    @JsonKey("SeriesName")
    private String seriesName;

    @JsonKey("SkillCode")
    private String skillCode;

    /**
     * StartTime is joined with AuctionDate, after the time is normalised to seconds, to form the
     * start instant.
     */
    @JsonKey("StartTime")
    private String startTime;

    /**
     * Status is numeric here, unlike the letter status of the joined-auction rows.
     */
    @JsonKey("Status")
    private Integer status;

    @JsonKey("SubInOut")
    private String subInOut;

    @JsonKey("SubStatus")
    private String subStatus;

    @JsonKey("SubstituteType")
    private Integer substituteType;

    @JsonKey("TeamID")
    private Integer teamId;

    @JsonKey("TeamImage")
    private String teamImage;

    @JsonKey("TeamLogo")
    private String teamLogo;

    /**
     * Each Table6 row's TeamName becomes one entry in the team spinner.
     */
    @JsonKey("TeamName")
    private String teamName;

    @JsonKey("TIME")
    private String time;

    @JsonKey("UserID")
    private Integer userId;

    @JsonKey("UserTeamName")
    private String userTeamName;

    @JsonKey("WinPrice")
    private String winPrice;

    /**
     * Row 0 of Table1's value is shown as the prize pool and kept as pricePool.
     */
    @JsonKey("WiningAmt")
    private Double winingAmount;

    /**
     * WktBat, Alr and Bwl from row 0 of Table1 are shown as plain text.
     */
    @JsonKey("WktBat")
    private String wktBat;

    /**
     * Getters return the boxed values unchanged, so a missing key gives null, and unboxing it, for
     * example in a comparison with 0, throws NullPointerException.
     */
    public Integer getAcId() {
        return acId;
    }

    public String getAlr() {
        return alr;
    }

    public String getAuctionDate() {
        return auctionDate;
    }

    public Integer getAuctionId() {
        return auctionId;
    }

    public Integer getAuctionMatchType() {
        return auctionMatchType;
    }

    public Double getAuctionPurse() {
        return auctionPurse;
    }

    public void setAuwlId(Integer auwlId) {
        this.auwlId = auwlId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBwl() {
        return bwl;
    }

    public Integer getCUserId() {
        return cUserId;
    }

    public Double getCredit() {
        return credit;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getDate() {
        return date;
    }

    public Double getEntryAmount() {
        return entryAmount;
    }

    public Double getEntryFee() {
        return entryFee;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Integer getOutparam() {
        return outparam;
    }

    public String getPlayerBuy() {
        return playerBuy;
    }

    public void setPlayerBuy(String playerBuy) {
        this.playerBuy = playerBuy;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public String getPlayerImage() {
        return playerImage;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerRole() {
        return playerRole;
    }

    public Double getPoints() {
        return points;
    }

    public String getPrizePool() {
        return prizePool;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getRankTrend() {
        return rankTrend;
    }

    public Integer getRauwlId() {
        return rauwlId;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getSkillCode() {
        return skillCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSubInOut() {
        return subInOut;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public Integer getSubstituteType() {
        return substituteType;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getTeamImage() {
        return teamImage;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTime() {
        return time;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserTeamName() {
        return userTeamName;
    }

    public String getWinPrice() {
        return winPrice;
    }

    public Double getWiningAmount() {
        return winingAmount;
    }

    public String getWktBat() {
        return wktBat;
    }

    public Integer getPlyCount() {
        return plyCount;
    }

    public Integer getWatchList() {
        return watchList;
    }
}
