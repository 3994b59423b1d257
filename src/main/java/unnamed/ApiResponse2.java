/*
 * JSON response body carrying status, message, messageStatus and a PlayerPoints result; only
 * result and status have getters.
 */
package unnamed;

public class ApiResponse2 {

    @JsonName("status")
    private String status;
    @JsonName("message")
    private String message;
    @JsonName("messageStatus")
    private String messageStatus;
    @JsonName("result")
    private PlayerPoints result;

    public PlayerPoints getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
