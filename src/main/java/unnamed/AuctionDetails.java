/*
 * Gson data model for auction and contest records. Each annotated field takes the JSON value
 * stored under the key named in its annotation. Numbers and flags use boxed types, so a key
 * missing from the response leaves its field null, and callers must check for null before
 * unboxing. The same class also serves as the outer container: Table, Table1, Table2 and Table3
 * hold nested lists of AuctionDetails. Each of them has a getter except Table2. Dates and times
 * stay as the raw strings sent by the server, and nothing here parses them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuctionDetails {

    @SerializedName("ACID")
    private Integer acId;
    @SerializedName("RMID")
    private Integer rmId;
    @SerializedName("Duration")
    private Integer duration;
    @SerializedName("DurationName")
    private String durationName;
    @SerializedName("Type")
    private String type;
    @SerializedName("AucDate")
    private String aucDate;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("NoOfRound")
    private Integer noOfRound;
    /**
     * IsWithdraw and the four mode flags below are Boolean, while IsContestJoined and
     * Joinedcontest are Integer. The JSON must send true/false for the first group and numbers for
     * the second, or Gson fails to parse the response.
     */
    @SerializedName("IsWithdraw")
    private Boolean isWithdraw;
    @SerializedName("BlackoutStartTime")
    private String blackoutStartTime;
    @SerializedName("BlackoutDuration")
    private Integer blackoutDuration;
    @SerializedName("ContestCode")
    private String contestCode;
    @SerializedName("AuctionName")
    private String auctionName;
    @SerializedName("NoOfWinners")
    private Integer noOfWinners;
    @SerializedName("WiningAmt")
    private Double winingAmt;
    @SerializedName("Entries")
    private Integer entries;
    @SerializedName("Size")
    private Integer size;
    @SerializedName("Percentage")
    private Double percentage;
    @SerializedName("EntryAmt")
    private Double entryAmt;
    @SerializedName("RoundName")
    private String roundName;
    /**
     * Declared as Object, so Gson keeps whatever JSON shape arrives: a string stays a String, a
     * number becomes a Double and a nested object becomes a map.
     */
    @SerializedName("RoundImage")
    private Object roundImage;
    @SerializedName("IsContestJoined")
    private Integer isContestJoined;
    @SerializedName("WinerNo")
    private Integer winerNo;
    @SerializedName("Joinedcontest")
    private Integer joinedcontest;
    @SerializedName("ADID")
    private Integer aDId;
    @SerializedName("SeriesID")
    private Integer seriesID;
    @SerializedName("SeriesKey")
    private String seriesKey;
    @SerializedName("SeriesName")
    private String seriesName;
    @SerializedName("SeriesPic")
    private String seriesPic;
    @SerializedName("NoOfTeams")
    private Integer noOfTeams;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("EndDate")
    private String endDate;
    @SerializedName("Auction")
    private Boolean auction;
    @SerializedName("Draft")
    private Boolean draft;
    @SerializedName("MatchPlay")
    private Boolean matchPlay;
    @SerializedName("Fantasy")
    private Boolean fantasy;
    @SerializedName("AuctionStatus")
    private String auctionStatus;
    @SerializedName("DraftStatus")
    private String draftStatus;
    @SerializedName("MatchPlayStatus")
    private String matchPlayStatus;
    @SerializedName("FantasyStatus")
    private String fantasyStatus;
    @SerializedName("AuctionPurse")
    private Double auctionPurse;
    @SerializedName("CurrentDate")
    private String currentDate;
    @SerializedName("CurrentTime")
    private String currentTime;
    @SerializedName("AuctionMatchType")
    private Integer auctionMatchType;
    @SerializedName("PlayerBaseValue")
    private Double playerBaseValue;
    @SerializedName("ASMID")
    private Integer aSMID;
    @SerializedName("ASMDID")
    private Integer aSMDID;
    /**
     * Replaced only when the response contains the Table key, so getTable returns null rather than
     * an empty list when the key is absent.
     */
    @SerializedName("Table")
    private List<AuctionDetails> table = null;
    @SerializedName("Table1")
    private List<AuctionDetails> table1 = null;
    @SerializedName("Table2")
    private List<AuctionDetails> table2 = null;
    @SerializedName("Table3")
    private List<AuctionDetails> table3 = null;

    public Integer getAcId() {
        return acId;
    }

    public Integer getAsmdId() {
        return aSMDID;
    }

    public Integer getAsmId() {
        return aSMID;
    }

    public String getAucDate() {
        return aucDate;
    }

    public String getDurationName() {
        return durationName;
    }

    public Integer getEntries() {
        return entries;
    }

    /**
     * The getter names differ from the JSON keys: getEntryAmount reads EntryAmt, getWiningAmount
     * reads WiningAmt and getJoinedContests reads Joinedcontest.
     */
    public Double getEntryAmount() {
        return entryAmt;
    }

    public Integer getIsContestJoined() {
        return isContestJoined;
    }

    public Integer getJoinedContests() {
        return joinedcontest;
    }

    public Integer getNoOfWinners() {
        return noOfWinners;
    }

    public Integer getSeriesId() {
        return seriesID;
    }

    public Integer getSize() {
        return size;
    }

    public String getStartTime() {
        return startTime;
    }

    public List<AuctionDetails> getTable() {
        return table;
    }

    public List<AuctionDetails> getTable1() {
        return table1;
    }

    public List<AuctionDetails> getTable3() {
        return table3;
    }

    public Double getWiningAmount() {
        return winingAmt;
    }

    /**
     * Mapped like the fields above even though it is declared after the getters, because Gson
     * matches on the annotation and not on field order.
     */
    @SerializedName("Gflid")
    private Integer gflid;

    public Integer getGflid() {
        return gflid;
    }
}
