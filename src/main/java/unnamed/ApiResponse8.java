package unnamed;

/**
 * Only status and result have getters, and either may be null.
 */
public class ApiResponse8 {

    @pf5("status")
    private String status;
    @pf5("message")
    private String message;
    @pf5("messageStatus")
    private String messageStatus;
    @pf5("result")
    private EarningsData result;

    public EarningsData getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
