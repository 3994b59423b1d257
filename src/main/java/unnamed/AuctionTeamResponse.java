package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class AuctionTeamResponse {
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
        @JsonKey("PlayerCnt")
        private Integer playerCount;

        @JsonKey("Players")
        private List<TeamBuyer2> players;

        @JsonKey("RemainingBudget")
        private String remainingBudget;

        @JsonKey("SpentBudget")
        private String spentBudget;

        @JsonKey("Teams")
        private List<TeamBuyer2> teams;

        @JsonKey("TotalBudget")
        private String totalBudget;

        public Integer getPlayerCount() {
            return playerCount;
        }

        public List<TeamBuyer2> getPlayers() {
            return players;
        }

        public String getRemainingBudget() {
            return remainingBudget;
        }

        public String getSpentBudget() {
            return spentBudget;
        }

        public List<TeamBuyer2> getTeams() {
            return teams;
        }

        public String getTotalBudget() {
            return totalBudget;
        }
    }
}
