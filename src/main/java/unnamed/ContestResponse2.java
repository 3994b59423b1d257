/*
 * Models a contest reply whose payload (Data) carries contest detail rows with team counts and
 * selection type, plus two ResultData lists read from ContestTeams and Teams. Each getter hands
 * back its field exactly as bound, with no default or copy, so callers must check for null before
 * use.
 */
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

    @JsonKey("message")
    private String message;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static class Data {
        @JsonKey("ContestDetails")
        private List<ContestDetailsItem> contestDetails;

        /**
         * ContestTeams and Teams share the ResultData element type but are bound from separate
         * keys, so one can be present while the other is null.
         */
        @JsonKey("ContestTeams")
        private List<ResultData> contestTeams;

        @JsonKey("Teams")
        private List<ResultData> teams;

        public List<ContestDetailsItem> getContestDetails() {
            return contestDetails;
        }

        public List<ResultData> getContestTeams() {
            return contestTeams;
        }

        public List<ResultData> getTeams() {
            return teams;
        }

        public static class ContestDetailsItem {
            /**
             * The counts below are boxed Integers: a missing key gives null, and unboxing that
             * into an int throws NullPointerException, so read them with a null check.
             */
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
    }
}
