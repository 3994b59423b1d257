package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class ContestResponse3 {
    @JsonKey("BonusAmt")
    private Double bonusAmount;

    @JsonKey("data")
    private Data data;

    @JsonKey("EntryAmt")
    private Integer entryAmt;

    @JsonKey("EntryFee")
    private Integer entryFee;

    @JsonKey("IsAmtLess")
    private Integer isAmtLess;

    @JsonKey("JoinedTeam")
    private Integer joinedTeam;

    @JsonKey("message")
    private String message;

    @JsonKey("MyContest")
    private Integer myContest;

    @JsonKey("MyTeams")
    private Integer myTeams;

    @JsonKey("NoOfTeam")
    private Integer noOfTeam;

    @JsonKey("result")
    private List<ContestResponse5> result;

    @JsonKey("status")
    private String status;

    @JsonKey("UserMaxTeam")
    private Integer userMaxTeam;

    public Double getBonusAmount() {
        return bonusAmount;
    }

    public Data getData() {
        return data;
    }

    public Integer getEntryAmt() {
        return entryAmt;
    }

    public Integer getEntryFee() {
        return entryFee;
    }

    public Integer getIsAmtLess() {
        return isAmtLess;
    }

    public Integer getJoinedTeam() {
        return joinedTeam;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMyContest() {
        return myContest;
    }

    public Integer getMyTeams() {
        return myTeams;
    }

    public Integer getNoOfTeam() {
        return noOfTeam;
    }

    public List<ContestResponse5> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public Integer getUserMaxTeam() {
        return userMaxTeam;
    }

    public static class Data {
        @JsonKey("Contests")
        private List<Contest2> contests;

        @JsonKey("Filters")
        private List<ContestInfo> filters;

        @JsonKey("JoinedContests")
        private String joinedContests;

        @JsonKey("MyDetails")
        private List<MyDetailsItem> myDetails;

        @JsonKey("TeamSummary")
        private List<ContestInfo> teamSummary;

        @JsonKey("WeekDetails")
        private List<ContestInfo> weekDetails;

        public List<Contest2> getContests() {
            return contests;
        }

        public List<ContestInfo> getFilters() {
            return filters;
        }

        public String getJoinedContests() {
            return joinedContests;
        }

        public List<MyDetailsItem> getMyDetails() {
            return myDetails;
        }

        public List<ContestInfo> getTeamSummary() {
            return teamSummary;
        }

        public List<ContestInfo> getWeekDetails() {
            return weekDetails;
        }

        public static class MyDetailsItem {
            @JsonKey("MyContest")
            private Integer myContest;

            @JsonKey("MyTeam")
            private Integer myTeam;

            public Integer getMyContest() {
                return myContest;
            }

            public Integer getMyTeam() {
                return myTeam;
            }
        }
    }
}
