package unnamed;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class AuctionSeriesResponse {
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
