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

    public ServiceResponse() {
    }

    /** The form GassClient builds: a program response with a version, no payload and a status. */
    public ServiceResponse(int version, Object payload, int status) {
    }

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
