package unnamed;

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
        private String auctionTeams;

        @JsonKey("ContestTeams")
        private String contestTeams;

        @JsonKey("UserTeams")
        private String userTeams;

        public String getAuctionTeams() {
            return auctionTeams;
        }

        public String getContestTeams() {
            return contestTeams;
        }

        public String getUserTeams() {
            return userTeams;
        }
    }
}
