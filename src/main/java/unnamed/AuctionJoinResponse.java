package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class AuctionJoinResponse {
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
        @JsonKey("Budget")
        private String budget;

        @JsonKey("Buyers")
        private List<TeamBuyer> buyers;

        @JsonKey("EntryFee")
        private String entryFee;

        @JsonKey("MaxPlayers")
        private String maxPlayers;

        @JsonKey("TeamLimit")
        private String teamLimit;

        public String getBudget() {
            return budget;
        }

        public List<TeamBuyer> getBuyers() {
            return buyers;
        }

        public String getEntryFee() {
            return entryFee;
        }

        public String getMaxPlayers() {
            return maxPlayers;
        }

        public String getTeamLimit() {
            return teamLimit;
        }
    }
}
