/*
 * Holds the reply listing the contests the user has joined for a match. The top level carries
 * status and message. Result holds the joined contests and the match header rows. Fields are
 * filled from JSON through their JsonKey names and read only through getters.
 */
package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class JoinedContestResponse {
    @JsonKey("message")
    private String message;

    /**
     * Read from "result", not from "data" as in the join reply, so the two reply classes cannot
     * read each other's JSON.
     */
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
        @JsonKey("Contests")
        private List<Contest> contests;

        @JsonKey("MatchDetails")
        private List<MatchDetailsItem> matchDetails;

        public List<Contest> getContests() {
            return contests;
        }

        public List<MatchDetailsItem> getMatchDetails() {
            return matchDetails;
        }

        /**
         * Match header row. Of the team names only Team2Name is bound, while both logos are. Timer
         * and status arrive as ready-made strings.
         */
        public static class MatchDetailsItem {
            @JsonKey("ContestCode")
            private String contestCode;

            @JsonKey("Status")
            private String status;

            @JsonKey("Subtitle")
            private String subtitle;

            @JsonKey("Team1Logo")
            private String team1Logo;

            @JsonKey("Team2Logo")
            private String team2Logo;

            @JsonKey("Team2Name")
            private String team2Name;

            @JsonKey("TimerText")
            private String timerText;

            @JsonKey("Title")
            private String title;

            public String getContestCode() {
                return contestCode;
            }

            public String getStatus() {
                return status;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTeam1Logo() {
                return team1Logo;
            }

            public String getTeam2Logo() {
                return team2Logo;
            }

            public String getTeam2Name() {
                return team2Name;
            }

            public String getTimerText() {
                return timerText;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
