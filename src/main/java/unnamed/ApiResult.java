/*
 * Holds one auction or contest record. The nested Items and Contests lists let a single record
 * carry child records of the same type. All the ids and amounts are boxed types, so a missing key
 * reads as null rather than 0.
 */
package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class ApiResult {
    /**
     * Boxed, so a caller must check for null before unboxing to an int.
     */
    @JsonKey("ASMID")
    private Integer asmId;

    @JsonKey("ASMDID")
    private Integer asmdId;

    @JsonKey("AuctionID")
    private Integer auctionId;

    @JsonKey("AuctionStatus")
    private String auctionStatus;

    @JsonKey("Contests")
    private List<Contest2> contests;

    /**
     * Nests records of this same type, which gives a tree of records.
     */
    @JsonKey("Items")
    private List<ApiResult> items;

    @JsonKey("MatchID")
    private Integer matchId;

    @JsonKey("Name")
    private String name;

    @JsonKey("SeriesID")
    private Integer seriesId;

    @JsonKey("Status")
    private String status;

    @JsonKey("Type")
    private String type;

    /**
     * The key is matched exactly as written, so the spelling WiningAmt has to stay as it is.
     */
    @JsonKey("WiningAmt")
    private Double winingAmt;

    @JsonKey("Winners")
    private Double winners;

    public Integer getAsmId() {
        return asmId;
    }

    public Integer getAsmdId() {
        return asmdId;
    }

    public Integer getAuctionId() {
        return auctionId;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public List<Contest2> getContests() {
        return contests;
    }

    public List<ApiResult> getItems() {
        return items;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public String getName() {
        return name;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Double getWinners() {
        return winners;
    }

    public Double getWiningAmt() {
        return winingAmt;
    }
}
