package unnamed;

import java.util.List;

/**
 * Every field is a reference type, so any getter may return null. Dates and times are strings that
 * callers must parse.
 */
public class AuctionDetails {

    @pf5("ACID")
    private Integer acId;
    @pf5("RMID")
    private Integer rmId;
    @pf5("Duration")
    private Integer duration;
    @pf5("DurationName")
    private String durationName;
    @pf5("Type")
    private String type;
    @pf5("AucDate")
    private String aucDate;
    @pf5("StartTime")
    private String startTime;
    @pf5("NoOfRound")
    private Integer noOfRound;
    @pf5("IsWithdraw")
    private Boolean isWithdraw;
    @pf5("BlackoutStartTime")
    private String blackoutStartTime;
    @pf5("BlackoutDuration")
    private Integer blackoutDuration;
    @pf5("ContestCode")
    private String contestCode;
    @pf5("AuctionName")
    private String auctionName;
    @pf5("NoOfWinners")
    private Integer noOfWinners;
    @pf5("WiningAmt")
    private Double winingAmt;
    @pf5("Entries")
    private Integer entries;
    @pf5("Size")
    private Integer size;
    @pf5("Percentage")
    private Double percentage;
    @pf5("EntryAmt")
    private Double entryAmt;
    @pf5("RoundName")
    private String roundName;
    /**
     * Typed as Object, so callers must check its runtime type before use.
     */
    @pf5("RoundImage")
    private Object roundImage;
    /**
     * An Integer, not a Boolean, so callers compare it with a number.
     */
    @pf5("IsContestJoined")
    private Integer isContestJoined;
    @pf5("WinerNo")
    private Integer winerNo;
    /**
     * Getter names differ from the annotation strings. "Joinedcontest" backs getJoinedContests,
     * "EntryAmt" backs getEntryAmount, "WiningAmt" backs getWiningAmount and "ASMDID" backs
     * getAsmdId. Search by the annotation string, not the getter name.
     */
    @pf5("Joinedcontest")
    private Integer joinedcontest;
    @pf5("ADID")
    private Integer aDId;
    @pf5("SeriesID")
    private Integer seriesID;
    @pf5("SeriesKey")
    private String seriesKey;
    @pf5("SeriesName")
    private String seriesName;
    @pf5("SeriesPic")
    private String seriesPic;
    @pf5("NoOfTeams")
    private Integer noOfTeams;
    @pf5("StartDate")
    private String startDate;
    @pf5("EndDate")
    private String endDate;
    @pf5("Auction")
    private Boolean auction;
    @pf5("Draft")
    private Boolean draft;
    @pf5("MatchPlay")
    private Boolean matchPlay;
    @pf5("Fantasy")
    private Boolean fantasy;
    @pf5("AuctionStatus")
    private String auctionStatus;
    @pf5("DraftStatus")
    private String draftStatus;
    @pf5("MatchPlayStatus")
    private String matchPlayStatus;
    @pf5("FantasyStatus")
    private String fantasyStatus;
    @pf5("AuctionPurse")
    private Double auctionPurse;
    @pf5("CurrentDate")
    private String currentDate;
    @pf5("CurrentTime")
    private String currentTime;
    @pf5("AuctionMatchType")
    private Integer auctionMatchType;
    @pf5("PlayerBaseValue")
    private Double playerBaseValue;
    @pf5("ASMID")
    private Integer aSMID;
    @pf5("ASMDID")
    private Integer aSMDID;
    /**
     * These nested lists start as null, so check each one before iterating. table2 has no getter.
     */
    @pf5("Table")
    private List<AuctionDetails> table = null;
    @pf5("Table1")
    private List<AuctionDetails> table1 = null;
    @pf5("Table2")
    private List<AuctionDetails> table2 = null;
    @pf5("Table3")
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

    @pf5("Gflid")
    private Integer gflid;

    public Integer getGflid() {
        return gflid;
    }
}
