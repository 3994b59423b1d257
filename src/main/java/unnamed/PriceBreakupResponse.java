package unnamed;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class PriceBreakupResponse {
    @JsonKey("Breakups")
    private String breakups;

    @JsonKey("data")
    private String data;

    @JsonKey("message")
    private String message;

    @JsonKey("status")
    private String status;

    public String getBreakups() {
        return breakups;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
