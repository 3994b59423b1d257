package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class PlayerListResponse {
    @JsonKey("message")
    private String message;

    @JsonKey("result")
    private List<PlayerInfo> result;

    @JsonKey("status")
    private String status;

    public String getMessage() {
        return message;
    }

    public List<PlayerInfo> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
