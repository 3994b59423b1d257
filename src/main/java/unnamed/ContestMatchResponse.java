package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class ContestMatchResponse {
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
        @JsonKey("Matches")
        private List<MatchesItem> matches;

        @JsonKey("SeriesMatches")
        private List<SeriesMatchesItem> seriesMatches;

        public List<MatchesItem> getMatches() {
            return matches;
        }

        public List<SeriesMatchesItem> getSeriesMatches() {
            return seriesMatches;
        }

        public static class MatchesItem {
            @JsonKey("Confirmed")
            private String confirmed;

            @JsonKey("ContestCode")
            private String contestCode;

            @JsonKey("ContestTypeID")
            private Integer contestTypeId;

            @JsonKey("EntryAmt")
            private Integer entryAmt;

            @JsonKey("JoinedBy")
            private Integer joinedBy;

            @JsonKey("MyContestTeams")
            private Integer myContestTeams;

            @JsonKey("MyTeams")
            private Integer myTeams;

            @JsonKey("NoOfTeam")
            private Integer noOfTeam;

            @JsonKey("NoOfWinners")
            private Integer noOfWinners;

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

            public Integer getEntryAmt() {
                return entryAmt;
            }

            public Integer getJoinedBy() {
                return joinedBy;
            }

            public Integer getMyContestTeams() {
                return myContestTeams;
            }

            public Integer getMyTeams() {
                return myTeams;
            }

            public Integer getNoOfTeam() {
                return noOfTeam;
            }

            public Integer getNoOfWinners() {
                return noOfWinners;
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

        public static class SeriesMatchesItem {
            @JsonKey("MTID")
            private Integer mtId;

            public Integer getMtId() {
                return mtId;
            }
        }
    }
}
