package unnamed;

public class ApiResponse12 {

    @pf5("status")
    private String messageStatus;

    @pf5("message")
    private String message;

    public PlayerItem getResult() {
        return result;
    }

    @pf5("result")
    private PlayerItem result;


    @pf5("messageStatus")
    private String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        // Returns the "status" key, stored in messageStatus. The "messageStatus" key lands in
        // status, which no getter returns.
        return messageStatus;
    }
}
