package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class AuctionContestBySeriesResponse {
    @JsonKey("data")
    private AuctionDetails data;

    @JsonKey("status")
    private String status;

    public AuctionDetails getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
