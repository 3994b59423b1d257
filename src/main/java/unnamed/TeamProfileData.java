package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class TeamProfileData {
    @JsonKey("message")
    private String message;

    @JsonKey("result")
    private Result result;

    @JsonKey("status")
    private String status;

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public static class Result {
        @JsonKey("AuctionTeams")
        private List<UserTeam> auctionTeams;

        @JsonKey("ContestTeams")
        private List<UserTeam> contestTeams;

        @JsonKey("UserTeams")
        private List<UserTeam> userTeams;

        public List<UserTeam> getAuctionTeams() {
            return auctionTeams;
        }

        public List<UserTeam> getContestTeams() {
            return contestTeams;
        }

        public List<UserTeam> getUserTeams() {
            return userTeams;
        }
    }
}
