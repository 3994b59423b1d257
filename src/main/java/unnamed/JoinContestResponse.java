/*
 * Holds the reply to a contest join request. Fields are filled from JSON through their JsonKey
 * names and read back only through getters. The top level carries status and message. Data groups
 * four lists: per-contest seat counts, match header rows with both teams' names and logos, and two
 * lists of MatchItem read from separate keys.
 */
package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class JoinContestResponse {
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

    /**
     * Payload groups. The four lists are independent, so one can be present while another is null
     * or empty.
     */
    public static class Data {
        @JsonKey("Contests")
        private List<ContestsItem> contests;

        @JsonKey("Table")
        private List<TableItem> table;

        /**
         * Table1 and Teams share the MatchItem type but are read from different keys, so they fill
         * separate lists even when the server sends the same shape under both.
         */
        @JsonKey("Table1")
        private List<MatchItem> table1;

        @JsonKey("Teams")
        private List<MatchItem> teams;

        public List<ContestsItem> getContests() {
            return contests;
        }

        public List<TableItem> getTable() {
            return table;
        }

        public List<MatchItem> getTable1() {
            return table1;
        }

        public List<MatchItem> getTeams() {
            return teams;
        }

        /**
         * Seat counts per contest. The counts are boxed Integer, so a missing count stays null and
         * would throw NullPointerException if unboxed without a check.
         */
        public static class ContestsItem {
            @JsonKey("JoinedTeams")
            private Integer joinedTeams;

            @JsonKey("MaxTeamsPerUser")
            private Integer maxTeamsPerUser;

            @JsonKey("SelectionType")
            private String selectionType;

            @JsonKey("TotalTeams")
            private Integer totalTeams;

            public Integer getJoinedTeams() {
                return joinedTeams;
            }

            public Integer getMaxTeamsPerUser() {
                return maxTeamsPerUser;
            }

            public String getSelectionType() {
                return selectionType;
            }

            public Integer getTotalTeams() {
                return totalTeams;
            }
        }

        /**
         * Match header row. Dates and times stay as the raw strings of the reply and nothing here
         * parses them, so any format check falls to the reader.
         */
        public static class TableItem {
            @JsonKey("CurrentDate")
            private String currentDate;

            @JsonKey("CurrentTime")
            private String currentTime;

            @JsonKey("MatchDate")
            private String matchDate;

            @JsonKey("MatchTime")
            private String matchTime;

            @JsonKey("Team1Logo")
            private String team1Logo;

            @JsonKey("Team1Name")
            private String team1Name;

            @JsonKey("Team2Logo")
            private String team2Logo;

            @JsonKey("Team2Name")
            private String team2Name;

            public String getCurrentDate() {
                return currentDate;
            }

            public String getCurrentTime() {
                return currentTime;
            }

            public String getMatchDate() {
                return matchDate;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public String getTeam1Logo() {
                return team1Logo;
            }

            public String getTeam1Name() {
                return team1Name;
            }

            public String getTeam2Logo() {
                return team2Logo;
            }

            public String getTeam2Name() {
                return team2Name;
            }
        }
    }
}
