package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class WeeklyContestsResponse {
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
        @JsonKey("Breakup")
        private List<PlayerPoints2> availableTeams;

        @JsonKey("Player")
        private List<PlayerPoints2> joinedTeams;

        public List<PlayerPoints2> getAvailableTeams() {
            return availableTeams;
        }

        public List<PlayerPoints2> getJoinedTeams() {
            return joinedTeams;
        }
    }
}
