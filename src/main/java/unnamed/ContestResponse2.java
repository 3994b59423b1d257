package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class ContestResponse2 {
    @JsonKey("data")
    private Data data;

    @JsonKey("status")
    private String status;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public static class Data {
        @JsonKey("ContestDetails")
        private List<ContestDetailsItem> contestDetails;

        @JsonKey("ContestTeams")
        private String contestTeams;

        @JsonKey("Teams")
        private List<TeamsItem> teams;

        public List<ContestDetailsItem> getContestDetails() {
            return contestDetails;
        }

        public String getContestTeams() {
            return contestTeams;
        }

        public List<TeamsItem> getTeams() {
            return teams;
        }

        public static class ContestDetailsItem {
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

        public static class TeamsItem {
            @JsonKey("date")
            private String date;

            @JsonKey("LogoFileName")
            private String logoFileName;

            @JsonKey("LogoPath")
            private String logoPath;

            @JsonKey("Name")
            private String name;

            @JsonKey("ShortName")
            private String shortName;

            @JsonKey("StartDate")
            private String startDate;

            @JsonKey("StartTime")
            private String startTime;

            @JsonKey("TIME")
            private String time;

            public String getDate() {
                return date;
            }

            public String getLogoFileName() {
                return logoFileName;
            }

            public String getLogoPath() {
                return logoPath;
            }

            public String getName() {
                return name;
            }

            public String getShortName() {
                return shortName;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
