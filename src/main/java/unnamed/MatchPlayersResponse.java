package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class MatchPlayersResponse {
    @JsonKey("data")
    private Data data;

    @JsonKey("status")
    private String status;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public static class Data {
        @JsonKey("Players")
        private List<SportsItem> players;

        public List<SportsItem> getPlayers() {
            return players;
        }
    }
}
