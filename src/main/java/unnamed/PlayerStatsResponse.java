package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class PlayerStatsResponse {
    @JsonKey("Players")
    private List<PlayerStats> players;

    @JsonKey("Status")
    private String status;

    public List<PlayerStats> getPlayers() {
        return players;
    }

    public String getStatus() {
        return status;
    }
}
