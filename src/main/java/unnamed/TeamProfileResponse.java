/*
 * Data holder for a profile statistics reply. Status and message sit at the top, and a Result
 * object groups six lists: five typed as ContestEntry and RatingItems typed as UserTeam. The
 * getters return the bound fields without computing anything.
 */
package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class TeamProfileResponse {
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

    /**
     * Several sections share ContestEntry, so which fields an entry has set depends on the section
     * it came from. A missing section key leaves that list null rather than empty.
     */
    public static class Result {
        @JsonKey("MatchPlayStats")
        private List<ContestEntry> matchPlayStats;

        @JsonKey("PlayerAuctionStats")
        private List<ContestEntry> playerAuctionStats;

        /**
         * Only RatingItems uses UserTeam, so its elements are read with UserTeam getters, not
         * ContestEntry ones.
         */
        @JsonKey("RatingItems")
        private List<UserTeam> ratingItems;

        @JsonKey("TeamAuctionStats")
        private List<ContestEntry> teamAuctionStats;

        @JsonKey("UserDetails")
        private List<ContestEntry> userDetails;

        @JsonKey("WeeklyStats")
        private List<ContestEntry> weeklyStats;

        public List<ContestEntry> getMatchPlayStats() {
            return matchPlayStats;
        }

        public List<ContestEntry> getPlayerAuctionStats() {
            return playerAuctionStats;
        }

        public List<UserTeam> getRatingItems() {
            return ratingItems;
        }

        public List<ContestEntry> getTeamAuctionStats() {
            return teamAuctionStats;
        }

        public List<ContestEntry> getUserDetails() {
            return userDetails;
        }

        public List<ContestEntry> getWeeklyStats() {
            return weeklyStats;
        }
    }
}
