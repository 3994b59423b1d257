/*
 * A plain holder for JSON data. Each field's @JsonKey gives the key it is read from. Table through
 * Table6 are lists of this same class, so one object can carry several nested result sets whose
 * rows fill only the fields their key set contains. Apart from four setters, the class is read
 * through getters that return the stored values as they are.
 */
package unnamed;

import java.util.List;

public class ContestDetails {

    /**
     * Key strings must match the incoming JSON exactly, including case and spelling such as
     * "PlayershortName" and "WiningAmt"; the Java field name plays no part in the mapping.
     */
    @JsonKey("ACID")
    private Integer acId;
    @JsonKey("ADID")
    private Integer adId;
    @JsonKey("ASMDID")
    private Integer asmdId;
    @JsonKey("ASMID")
    private Integer asmId;
    @JsonKey("ROLE")
    private String role;
    @JsonKey("ShortRole")
    private String shortRole;
    /**
     * Money and credit values are Double, while most counts and ids are Integer. Any of them is
     * null when the key is absent.
     */
    @JsonKey("Credit")
    private Double credit;
    @JsonKey("Points")
    private Integer points;
    @JsonKey("WatchList")
    private Integer watchList;
    @JsonKey("SeriesID")
    private Integer seriesId;
    @JsonKey("AUWLID")
    private Integer auwlId;
    @JsonKey("SeriesName")
    private String seriesName;
    @JsonKey("PAUWLID")
    private Integer pauwlId;
    @JsonKey("SeriesPic")
    private String seriesPic;
    /**
     * Starts null and getTable returns the field itself, so a payload without "Table" reaches
     * callers as null, not as an empty list.
     */
    @JsonKey("Table")
    private List<ContestDetails> table = null;
    @JsonKey("RAUWLID")
    private Integer rauwlId;
    /**
     * The winner count is a Double, unlike the Integer team count below.
     */
    @JsonKey("NoOfWinners")
    private Double numOfWinners;
    @JsonKey("NoOfTeams")
    private Integer numOfTeams;
    @JsonKey("Table1")
    private List<ContestDetails> table1 = null;
    @JsonKey("RPAUWLID")
    private Integer rpauwlId;
    /**
     * Dates and times are kept as the raw strings from the payload; nothing here parses or checks
     * them.
     */
    @JsonKey("StartDate")
    private String startDate;
    @JsonKey("GoalServePlayerID")
    private Integer goalServePlayerId;
    @JsonKey("EndDate")
    private String endDate;
    @JsonKey("Outparam")
    private Integer outparam;
    @JsonKey("Table2")
    private List<ContestDetails> table2 = null;
    @JsonKey("AuctionPurse")
    private Double auctionPurse;
    @JsonKey("ShortName")
    private String shortName;
    @JsonKey("Table3")
    private List<ContestDetails> table3 = null;
    @JsonKey("CurrentDate")
    private String currentDate;
    @JsonKey("CurrentTime")
    private String currentTime;
    @JsonKey("Table4")
    private List<ContestDetails> table4 = null;
    @JsonKey("AuctionMatchType")
    private Integer auctionMatchType;
    @JsonKey("AuctionName")
    private String auctionName;
    @JsonKey("AucDate")
    private String auctionDate;
    @JsonKey("StartTime")
    private String startTime;
    @JsonKey("Entries")
    private Integer entries;
    @JsonKey("EntryAmt")
    private Double entryAmount;
    @JsonKey("WiningAmt")
    private Double winingAmount;
    @JsonKey("Table5")
    private List<ContestDetails> table5 = null;
    @JsonKey("ContestCode")
    private String contestCode;
    @JsonKey("Size")
    private Integer size;
    @JsonKey("Table6")
    private List<ContestDetails> table6 = null;
    @JsonKey("Percentage")
    private Integer percentage;
    @JsonKey("UserID")
    private Integer userId;
    @JsonKey("UserName")
    private String userName;
    @JsonKey("MyUserID")
    private Integer myUserId;
    @JsonKey("ProfilePic")
    private String profilePic;
    @JsonKey("TeamID")
    private Integer teamId;
    @JsonKey("TeamName")
    private String teamName;
    @JsonKey("Purse")
    private Double purse;
    @JsonKey("RemainingPurse")
    private Double remainingPurse;
    @JsonKey("Buys")
    private Integer buys;
    @JsonKey("NoOfRound")
    private Integer numOfRounds;
    @JsonKey("PlayerID")
    private Integer playerId;
    @JsonKey("PlyCnt")
    private Integer plyCount;
    @JsonKey("TeamLogo")
    private String teamLogo;
    @JsonKey("TeamShortName")
    private String teamShortName;
    @JsonKey("PlayerName")
    private String playerName;
    @JsonKey("PlayershortName")
    private String playerShortName;
    @JsonKey("BattingStyle")
    private String battingStyle;
    @JsonKey("BowlingStyle")
    private String bowlingStyle;
    /**
     * These role flags are strings, not booleans or numbers, so callers compare them as text.
     */
    @JsonKey("WktBat")
    private String wktBat;
    @JsonKey("Alr")
    private String alr;
    @JsonKey("Bwl")
    private String bwl;
    /**
     * Read back as a String but written through setPlayerBuy(int), which converts the number to
     * text.
     */
    @JsonKey("PlayerBuy")
    private String playerBuy;
    @JsonKey("DurationName")
    private String durationName;

    /**
     * Each table getter returns the live list, so a caller that changes it also changes this
     * object.
     */
    public List<ContestDetails> getTable() {
        return table;
    }

    public List<ContestDetails> getTable1() {
        return table1;
    }

    public List<ContestDetails> getTable2() {
        return table2;
    }

    public List<ContestDetails> getTable3() {
        return table3;
    }

    public List<ContestDetails> getTable4() {
        return table4;
    }

    public List<ContestDetails> getTable5() {
        return table5;
    }

    public List<ContestDetails> getTable6() {
        return table6;
    }

    /**
     * Only watchList, pauwlId, auwlId and playerBuy can be changed after the object is filled;
     * every other field is fixed by deserialization.
     */
    public void setWatchList(Integer watchList) {
        this.watchList = watchList;
    }

    public void setPauwlId(Integer pauwlId) {
        this.pauwlId = pauwlId;
    }

    public void setAuwlId(Integer auwlId) {
        this.auwlId = auwlId;
    }

    public Integer getAcId() {
        return acId;
    }

    public Integer getAuwlId() {
        return auwlId;
    }

    public String getAlr() {
        return alr;
    }

    public String getAuctionDate() {
        return auctionDate;
    }

    public Integer getAuctionMatchType() {
        return auctionMatchType;
    }

    public Double getAuctionPurse() {
        return auctionPurse;
    }

    public String getBwl() {
        return bwl;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public Double getEntryAmount() {
        return entryAmount;
    }

    public Integer getGoalServePlayerId() {
        return goalServePlayerId;
    }

    public Integer getOutparam() {
        return outparam;
    }

    public Integer getPauwlId() {
        return pauwlId;
    }

    public String getPlayerBuy() {
        return playerBuy;
    }

    /**
     * Stores the decimal text of the int, e.g. 3 becomes "3" and -1 becomes "-1".
     */
    public void setPlayerBuy(int playerBuy) {
        this.playerBuy = String.valueOf(playerBuy);
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public Integer getPlyCount() {
        return plyCount;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Integer getRauwlId() {
        return rauwlId;
    }

    public String getRole() {
        return role;
    }

    public Integer getRpauwlId() {
        return rpauwlId;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getShortRole() {
        return shortRole;
    }

    public String getStartTime() {
        return startTime;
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

    public String getTeamShortName() {
        return teamShortName;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getWatchList() {
        return watchList;
    }

    public Double getWiningAmount() {
        return winingAmount;
    }

    public String getWktBat() {
        return wktBat;
    }

    @JsonKey("AuctionPlayerID")
    private Integer auctionPlayerId;

    @JsonKey("ContestID")
    private Integer contestId;

    @JsonKey("Count")
    private Integer count;

    @JsonKey("Image")
    private String image;

    @JsonKey("RoleCode")
    private String roleCode;

    @JsonKey("RoundID")
    private Integer roundId;

    @JsonKey("RoundName")
    private String roundName;

    @JsonKey("TeamFlag")
    private String teamFlag;

    @JsonKey("TeamPlayerID")
    private Integer teamPlayerId;

    @JsonKey("TeamTitle")
    private String teamTitle;

    /**
     * Wrapper return types can be null; a caller that unboxes one to int or double then throws
     * NullPointerException.
     */
    public Integer getAuctionPlayerId() {
        return auctionPlayerId;
    }

    public Integer getContestId() {
        return contestId;
    }

    public Integer getCount() {
        return count;
    }

    public String getImage() {
        return image;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public Integer getRoundId() {
        return roundId;
    }

    public String getRoundName() {
        return roundName;
    }

    public String getTeamFlag() {
        return teamFlag;
    }

    public Integer getTeamPlayerId() {
        return teamPlayerId;
    }

    public String getTeamTitle() {
        return teamTitle;
    }
}
