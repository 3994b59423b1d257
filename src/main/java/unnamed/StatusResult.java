package unnamed;

/**
 * Only status and result have getters. messageStatus and message are held but have none.
 */
public class StatusResult {

    @pf5("status")
    private String status;
    @pf5("messageStatus")
    private String messageStatus;
    @pf5("message")
    private String message;
    @pf5("result")
    private MatchData5 result;

    public String getStatus() {
        return status;
    }

    public MatchData5 getResult() {
        return result;
    }
}
