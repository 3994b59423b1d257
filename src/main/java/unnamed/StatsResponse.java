package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class StatsResponse {
    @JsonKey("data")
    private Data data;

    @JsonKey("message")
    private String message;

    @JsonKey("status")
    private String status;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public static class Data {
        @JsonKey("ContestWins")
        private List<StatsItem> contestWins;

        @JsonKey("LeaderBoard")
        private List<LeaderboardEntry> leaderBoard;

        @JsonKey("Levels")
        private List<StatsItem> levels;

        @JsonKey("Overview")
        private List<StatsItem> overview;

        public List<StatsItem> getContestWins() {
            return contestWins;
        }

        public List<LeaderboardEntry> getLeaderBoard() {
            return leaderBoard;
        }

        public List<StatsItem> getLevels() {
            return levels;
        }

        public List<StatsItem> getOverview() {
            return overview;
        }
    }
}
