package unnamed;

import java.util.List;

/**
 * The same class describes one series and, through result, a list of series. Fields without
 * getters cannot be read from outside.
 */
public class SeriesResponse {

    @pf5("SeriesID")
    private Integer seriesId;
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
    @pf5("AuctionPurse")
    private Double auctionPurse;
    @pf5("RMID")
    private Integer rmid;
    @pf5("message")
    private String message;
    @pf5("status")
    private String status;
    @pf5("messageStatus")
    private String messageStatus;
    @pf5("MyJoinAuction")
    private Integer myJoinAuction;
    @pf5("AuctionStatus")
    private String auctionStatus;
    /**
     * Starts null and getResult returns it unchanged, so callers must check for null before
     * iterating.
     */
    @pf5("result")
    private List<SeriesResponse> result = null;

    public Integer getMyJoinAuction() {
        return myJoinAuction;
    }

    public Integer getRmid() {
        return rmid;
    }

    public List<SeriesResponse> getResult() {
        return result;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getSeriesPic() {
        return seriesPic;
    }

    public String getStatus() {
        return status;
    }
}
