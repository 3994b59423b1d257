package unnamed;

/**
 * Server reply whose result is an AuctionRecord2. messageStatus is stored but has no getter.
 */
public class ServiceResultResponse {

    @pf5("status")
    private String status;
    @pf5("message")
    private String message;
    @pf5("messageStatus")
    private String messageStatus;
    @pf5("result")
    private AuctionRecord2 result;

    public String getStatus() {
        return status;
    }


    public AuctionRecord2 getResult() {
        return result;
    }
    public String getMessage() {
        return message;
    }

    @pf5("data")
    private AuctionRecord2 data;

    public AuctionRecord2 getData() {
        return data;
    }
}
