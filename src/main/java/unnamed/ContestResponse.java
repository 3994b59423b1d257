/*
 * Maps a reply whose data can carry several lists at once: contest details, contests, entries,
 * filters, the user's team info, a series list, and two player-data lists. Contests, Filters and
 * MyTeamInfo share the ContestItem row type, so filter and team-info rows expose the same getters
 * as a contest even when only some keys are set. Any missing key leaves its field null.
 */
package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class ContestResponse {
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
     * Each list is null, not empty, when its key is absent, so check for null before iterating.
     */
    public static class Data {
        @JsonKey("ContestDetails")
        private List<ContestDetailsItem> contestDetails;

        @JsonKey("Contests")
        private List<ContestItem> contests;

        @JsonKey("Entries")
        private List<EntriesItem> entries;

        @JsonKey("Filters")
        private List<ContestItem> filters;

        @JsonKey("MyTeamInfo")
        private List<ContestItem> myTeamInfo;

        @JsonKey("SeriesList")
        private List<SeriesListItem> seriesList;

        /**
         * TeamList and Teams are separate keys, both holding PlayerData rows; either can be
         * present without the other.
         */
        @JsonKey("TeamList")
        private List<PlayerData> teamList;

        @JsonKey("Teams")
        private List<PlayerData> teams;

        public List<ContestDetailsItem> getContestDetails() {
            return contestDetails;
        }

        public List<ContestItem> getContests() {
            return contests;
        }

        public List<EntriesItem> getEntries() {
            return entries;
        }

        public List<ContestItem> getFilters() {
            return filters;
        }

        public List<ContestItem> getMyTeamInfo() {
            return myTeamInfo;
        }

        public List<SeriesListItem> getSeriesList() {
            return seriesList;
        }

        public List<PlayerData> getTeamList() {
            return teamList;
        }

        public List<PlayerData> getTeams() {
            return teams;
        }

        /**
         * Spot counts for a contest, each boxed and possibly null. For example, ContestSize 10
         * with JoinedSpots 7 leaves 3 open spots, but that difference is worked out elsewhere, and
         * nothing here keeps joined at or below size.
         */
        public static class ContestDetailsItem {
            @JsonKey("ContestSize")
            private Integer contestSize;

            @JsonKey("ContestType")
            private String contestType;

            @JsonKey("JoinedSpots")
            private Integer joinedSpots;

            @JsonKey("MaxTeams")
            private Integer maxTeams;

            public Integer getContestSize() {
                return contestSize;
            }

            public String getContestType() {
                return contestType;
            }

            public Integer getJoinedSpots() {
                return joinedSpots;
            }

            public Integer getMaxTeams() {
                return maxTeams;
            }
        }

        public static class EntriesItem {
        }

        /**
         * Series row: name, image, and both the server's date and time and the series' start date
         * and time, all kept as the text that was sent. Comparing the two clocks therefore needs
         * parsing first.
         */
        public static class SeriesListItem {
            @JsonKey("Image")
            private String image;

            @JsonKey("Name")
            private String name;

            @JsonKey("ServerDate")
            private String serverDate;

            @JsonKey("ServerTime")
            private String serverTime;

            @JsonKey("StartDate")
            private String startDate;

            @JsonKey("StartTime")
            private String startTime;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getServerDate() {
                return serverDate;
            }

            public String getServerTime() {
                return serverTime;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getStartTime() {
                return startTime;
            }
        }
    }
}
