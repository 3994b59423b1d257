package unnamed;

import java.util.List;

public class BaseResponse {
    @pf5("status")
    private String status;
    @pf5("message")
    private String message;
    @pf5("messageStatus")
    private String messageStatus;

    /**
     * Only result is public; it stays null when the response has none.
     */
    @pf5("result")
    public List<UserProfile> result = null;


    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
