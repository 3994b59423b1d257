package unnamed;

/**
 * Response envelope whose result is a single ContestEntry.
 */
public class WrappedResponse {
    @pf5("status")
    private String status;

    @pf5("message")
    private String message;

    @pf5("messageStatus")
    private String messageStatus;

    @pf5("result")
    private ContestEntry result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ContestEntry getResult() { return result; }
}
