package unnamed;

/**
 * Unlike BaseResponse, result here is a single object, and getResult() returns null when it is
 * absent.
 */
public class UserResponse {
    @pf5("status")
    private String status;
    @pf5("message")
    private String message;

    @pf5("messageStatus")
    private String messageStatus;

    @pf5("result")
    private UserDetails result;

    public String getMessage() {
        return message;
    }

    public UserDetails getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    @pf5("UserID")
    private String userId;
}
