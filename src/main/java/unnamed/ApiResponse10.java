/*
 * Holds a response body mapped from the JSON keys status, message, messageStatus and result. Only
 * status, message and the nested MatchInfo2 result have getters.
 */
package unnamed;

public class ApiResponse10 {
    @JsonField("status")
    private String status;

    @JsonField("message")
    private String message;

    @JsonField("messageStatus")
    private String messageStatus;

    @JsonField("result")
    private MatchInfo2 result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public MatchInfo2 getResult() {
        return result;
    }
}
