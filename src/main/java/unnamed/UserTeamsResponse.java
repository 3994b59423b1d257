package unnamed;

/**
 * FE/UserTeams: the user's football teams of a fixture as a summary (Main: the teams; PlayerTotCnt,
 * PlayerRoleCnt, PlayerDetails: their players by side, by role and one by one).
 */
public class UserTeamsResponse {
    @JsonKey("status")
    private String status;

    @JsonKey("message")
    private String message;

    @JsonKey("data")
    public FixtureSummary summary;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
