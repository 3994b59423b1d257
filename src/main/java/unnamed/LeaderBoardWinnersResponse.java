package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class LeaderBoardWinnersResponse {
    @JsonKey("status")
    private String status;

    @JsonKey("message")
    private String message;

    @JsonKey("result")
    private List<LeaderboardEntry> result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LeaderboardEntry> getResult() {
        return result;
    }
}
