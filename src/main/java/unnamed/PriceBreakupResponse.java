package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class PriceBreakupResponse {
    @JsonKey("Breakups")
    private List<BreakupItem> breakups;

    @JsonKey("data")
    private List<BreakupItem> data;

    @JsonKey("message")
    private String message;

    @JsonKey("status")
    private String status;

    public List<BreakupItem> getBreakups() {
        return breakups;
    }

    public List<BreakupItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
