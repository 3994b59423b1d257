package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class PointsResponse {
    @JsonKey("data")
    private Data data;

    @JsonKey("ErrorCode")
    private String errorCode;

    @JsonKey("message")
    private String message;

    @JsonKey("status")
    private String status;

    public Data getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public static class Data {
        @JsonKey("Players")
        private List<PlayerInfo3> players;

        @JsonKey("RankedPlayers")
        private List<PlayerInfo3> rankedPlayers;

        @JsonKey("SelectedPlayers")
        private List<PlayerInfo3> selectedPlayers;

        public List<PlayerInfo3> getPlayers() {
            return players;
        }

        public List<PlayerInfo3> getRankedPlayers() {
            return rankedPlayers;
        }

        public List<PlayerInfo3> getSelectedPlayers() {
            return selectedPlayers;
        }
    }
}
