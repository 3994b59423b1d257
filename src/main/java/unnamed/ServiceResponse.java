package unnamed;

/**
 * Server reply holding status, message and a ContestDetails result. messageStatus has no getter.
 */
public class ServiceResponse {

    @pf5("status")
    private String status;
    @pf5("message")
    private String message;
    @pf5("result")
    private ContestDetails result;
    @pf5("messageStatus")
    private String messageStatus;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ContestDetails getResult() {
        return result;
    }

}
