package unnamed;

/**
 * One event of a live match ticker (goal, card, substitution, ...); each field binds to the JSON
 * key in its JsonKey.
 */
public class TickerEvent {
    @JsonKey("EventType")
    private String eventType;

    @JsonKey("Minute")
    private Integer minute;

    @JsonKey("OpponentName")
    private String opponentName;

    @JsonKey("OutPlayerName")
    private String outPlayerName;

    @JsonKey("PlayerName")
    private String playerName;

    @JsonKey("TeamLogo")
    private String teamLogo;

    @JsonKey("TeamShortName")
    private String teamShortName;

    public String getEventType() {
        return eventType;
    }

    public Integer getMinute() {
        return minute;
    }

    public String getOpponentName() {
        return opponentName;
    }

    public String getOutPlayerName() {
        return outPlayerName;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamShortName() {
        return teamShortName;
    }
}
