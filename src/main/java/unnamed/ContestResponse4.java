/*
 * Models a reply whose payload lists contests, two player lists and weeks. ContestsItem gives a
 * contest's entry fee, team and winner counts, the user's joined teams and limits, and string
 * flags. WeeksItem gives a week's name, status, and start date and time, alongside the server's
 * current date and time as separate strings. Getters return what was bound without defaults, so
 * each may be null.
 */
package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class ContestResponse4 {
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
        @JsonKey("Contests")
        private List<ContestsItem> contests;

        /**
         * List and Players are bound from different keys but share the PlayerMatchInfo element
         * type, so code reading one must not assume the other is filled.
         */
        @JsonKey("List")
        private List<PlayerMatchInfo> list;

        @JsonKey("Players")
        private List<PlayerMatchInfo> players;

        @JsonKey("Weeks")
        private List<WeeksItem> weeks;

        public List<ContestsItem> getContests() {
            return contests;
        }

        public List<PlayerMatchInfo> getList() {
            return list;
        }

        public List<PlayerMatchInfo> getPlayers() {
            return players;
        }

        public List<WeeksItem> getWeeks() {
            return weeks;
        }

        public static class ContestsItem {
            /**
             * Confirmed and SMEntries are kept as raw strings, not booleans or counts, so
             * comparing them needs a null-safe equals.
             */
            @JsonKey("Confirmed")
            private String confirmed;

            @JsonKey("ContestCode")
            private String contestCode;

            @JsonKey("ContestTypeID")
            private Integer contestTypeId;

            /**
             * Money and count fields here are boxed Integers. A missing key leaves null, which
             * throws NullPointerException if unboxed for arithmetic. For example, NumberOfTeams 10
             * less JoinedTeamCount 7 gives 3 free slots only when both are present.
             */
            @JsonKey("EntryAmt")
            private Integer entryAmount;

            @JsonKey("JoinedBy")
            private Integer joinedBy;

            @JsonKey("JoinedTeamCount")
            private Integer joinedTeamCount;

            /**
             * MyContestTeams is read from its own key, separate from JoinedTeamCount, and the two
             * are never reconciled here.
             */
            @JsonKey("MyContestTeams")
            private Integer myContestTeams;

            @JsonKey("NumberOfTeams")
            private Integer numberOfTeams;

            @JsonKey("NumberOfWinners")
            private Integer numberOfWinners;

            @JsonKey("SMEntries")
            private String smEntries;

            @JsonKey("UserMaxTeam")
            private Integer userMaxTeam;

            @JsonKey("WinningPrice")
            private Integer winningPrice;

            public String getConfirmed() {
                return confirmed;
            }

            public String getContestCode() {
                return contestCode;
            }

            public Integer getContestTypeId() {
                return contestTypeId;
            }

            public Integer getEntryAmount() {
                return entryAmount;
            }

            public Integer getJoinedBy() {
                return joinedBy;
            }

            public Integer getJoinedTeamCount() {
                return joinedTeamCount;
            }

            public Integer getMyContestTeams() {
                return myContestTeams;
            }

            public Integer getNumberOfTeams() {
                return numberOfTeams;
            }

            public Integer getNumberOfWinners() {
                return numberOfWinners;
            }

            public String getSmEntries() {
                return smEntries;
            }

            public Integer getUserMaxTeam() {
                return userMaxTeam;
            }

            public Integer getWinningPrice() {
                return winningPrice;
            }
        }

        public static class ListItem {
        }

        public static class WeeksItem {
            /**
             * Dates and times arrive as separate strings. To compare the start with the current
             * moment, a caller has to join each pair itself, such as StartDate with StartTime,
             * since nothing here parses them.
             */
            @JsonKey("CurrentDate")
            private String currentDate;

            @JsonKey("CurrentTime")
            private String currentTime;

            @JsonKey("MatchStatus")
            private String matchStatus;

            @JsonKey("SeriesLogo")
            private String seriesLogo;

            @JsonKey("StartDate")
            private String startDate;

            @JsonKey("StartTime")
            private String startTime;

            @JsonKey("WeekName")
            private String weekName;

            @JsonKey("WinningShortStatus")
            private String winningShortStatus;

            public String getCurrentDate() {
                return currentDate;
            }

            public String getCurrentTime() {
                return currentTime;
            }

            public String getMatchStatus() {
                return matchStatus;
            }

            public String getSeriesLogo() {
                return seriesLogo;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getWeekName() {
                return weekName;
            }

            public String getWinningShortStatus() {
                return winningShortStatus;
            }
        }
    }
}
