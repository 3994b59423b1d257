package unnamed;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class StatusResponse {
    @JsonKey("result")
    public ResultPayload result;

    @JsonKey("status")
    private String status;

    public String getStatus() {
        return status;
    }

    @JsonKey("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
