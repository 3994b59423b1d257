/*
 * A JSON response model whose status, message, messageStatus and MatchData result fields are
 * filled by name. Only status and result have getters.
 */
package unnamed;

public class StatusResponse4 {
    @JsonField("status")
    private String status;

    @JsonField("message")
    private String message;

    @JsonField("messageStatus")
    private String messageStatus;

    @JsonField("result")
    private MatchData result;

    public String getStatus() {
        return status;
    }

    public MatchData getResult() {
        return result;
    }
}
