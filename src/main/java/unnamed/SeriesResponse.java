/*
 * Gson model used both for one series and for the response envelope around a list of them. The
 * envelope's status and message sit beside the result list, whose elements are SeriesResponse
 * objects again with the series fields filled. Boxed types let keys absent from the JSON stay null
 * instead of zero or false. Only some fields have getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesResponse {

    @SerializedName("SeriesID")
    private Integer seriesId;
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
    @SerializedName("AuctionPurse")
    private Double auctionPurse;
    @SerializedName("RMID")
    private Integer rmid;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;
    @SerializedName("messageStatus")
    private String messageStatus;
    @SerializedName("MyJoinAuction")
    private Integer myJoinAuction;
    @SerializedName("AuctionStatus")
    private String auctionStatus;
    /**
     * Stays null when the JSON has no result key, so callers must check before iterating.
     */
    @SerializedName("result")
    private List<SeriesResponse> result = null;

    /**
     * Null when the key is absent; unboxing it to int throws NullPointerException.
     */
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
