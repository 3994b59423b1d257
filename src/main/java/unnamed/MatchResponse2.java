/*
 * JSON wrapper holding a TablesResponse result with status and message strings; only result and
 * status have getters.
 */
package unnamed;

public class MatchResponse2 {

    @JsonKey("result")
    private TablesResponse result;
    @JsonKey("status")
    private String status;
    @JsonKey("message")
    private String message;
    @JsonKey("messageStatus")
    private String messageStatus;

    public TablesResponse getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
