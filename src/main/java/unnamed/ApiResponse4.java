/*
 * Holds a response read from the JSON keys status, message, messageStatus and result; only status
 * and the SpinResponse result have getters.
 */
package unnamed;

public class ApiResponse4 {
    @JsonField("status")
    private String status;

    @JsonField("message")
    private String message;

    @JsonField("messageStatus")
    private String messageStatus;

    @JsonField("result")
    private SpinResponse result;

    public SpinResponse getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
