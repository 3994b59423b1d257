package unnamed;

/**
 * No setters exist, so every getter returns null unless the fields are set by other means.
 */
public class ApiResponse6 {
    @pf5("status")
    private String status;
    @pf5("message")
    private String message;
    @pf5("result")
    private ResultData result;

    public String getMessage() {
        return message;
    }

    public ResultData getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
