package unnamed;

import java.util.List;

/**
 * Server reply of the XP rank leaderboard (all users, or the user's country): status, message and
 * the ranked rows; each field binds to the JSON key in its JsonKey.
 */
public class UserXpRankResponse {
    @JsonKey("status")
    private String status;
    @JsonKey("message")
    private String message;
    @JsonKey("result")
    private List<GlobalRankItem> result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GlobalRankItem> getResult() {
        return result;
    }
}
