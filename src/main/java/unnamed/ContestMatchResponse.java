/*
 * Maps a reply whose data holds two lists. Matches are contest rows: code, type, entry amount,
 * joined count, team and winner counts, prize and the user's team counts. SeriesMatches are
 * fixture rows: broadcast text, the server's clock, match date and time, status texts, and each
 * side's logo, short names, score and over number. All fields are boxed or String, so any absent
 * key reads back as null.
 */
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

    /**
     * Payload under data; each list is null, not empty, when its key is missing.
     */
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

        /**
         * Same contest keys as ContestLeaderBoardResponse.Data.Table1Item except the prize, which
         * is bound from WinningPrice here. A reply that uses only one of the two spellings fills
         * the prize in just one of the classes.
         */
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

            /**
             * SMEntries comes as text, not a number, so it must be parsed before any arithmetic.
             */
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

        /**
         * One fixture row; every value except MTID stays as the text that was sent.
         */
        public static class SeriesMatchesItem {
            /**
             * MTID is the only numeric field here and is null when absent, so check it before
             * unboxing.
             */
            @JsonKey("MTID")
            private Integer mtId;

            @JsonKey("BroadCast")
            private String broadCast;

            // The server's clock (time, date): the invite dialog counts down from it.
            @JsonKey("CurrentTime")
            private String contestSize;

            /**
             * Holds the reply's CurrentDate whatever the name says: it is the date half of the
             * server clock, paired with the time in contestSize.
             */
            @JsonKey("CurrentDate")
            private String entryFee;

            @JsonKey("MatchDate")
            private String matchDate;

            @JsonKey("MatchShortName")
            private String matchShortName;

            @JsonKey("MatchStatus")
            private String matchStatus;

            @JsonKey("MatchTime")
            private String matchTime;

            @JsonKey("T1Logo")
            private String t1Logo;

            /**
             * Over numbers are kept apart from scores, as separate text for each side.
             */
            @JsonKey("T1OverNumber")
            private String t1OverNumber;

            @JsonKey("T1Score")
            private String t1Score;

            @JsonKey("T1ShortName")
            private String t1ShortName;

            @JsonKey("T2Logo")
            private String t2Logo;

            @JsonKey("T2OverNumber")
            private String t2OverNumber;

            @JsonKey("T2Score")
            private String t2Score;

            @JsonKey("T2ShortName")
            private String t2ShortName;

            @JsonKey("Team1ShortName")
            private String team1ShortName;

            @JsonKey("Team2ShortName")
            private String team2ShortName;

            /**
             * WinningStatus and WiningShortStatus are two separate keys, the short one spelled
             * with a single n. Each field fills only if the reply uses its exact spelling.
             */
            @JsonKey("WinningStatus")
            private String winningStatus;

            @JsonKey("WiningShortStatus")
            private String winningShortStatus;

            public Integer getMtId() {
                return mtId;
            }

            public String getBroadCast() {
                return broadCast;
            }

            /**
             * Returns the CurrentTime value, not a size.
             */
            public String getContestSize() {
                return contestSize;
            }

            /**
             * Returns the CurrentDate value, not a fee.
             */
            public String getEntryFee() {
                return entryFee;
            }

            public String getMatchDate() {
                return matchDate;
            }

            public String getMatchShortName() {
                return matchShortName;
            }

            public String getMatchStatus() {
                return matchStatus;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public String getT1Logo() {
                return t1Logo;
            }

            public String getT1OverNumber() {
                return t1OverNumber;
            }

            public String getT1Score() {
                return t1Score;
            }

            public String getT1ShortName() {
                return t1ShortName;
            }

            public String getT2Logo() {
                return t2Logo;
            }

            public String getT2OverNumber() {
                return t2OverNumber;
            }

            public String getT2Score() {
                return t2Score;
            }

            public String getT2ShortName() {
                return t2ShortName;
            }

            public String getTeam1ShortName() {
                return team1ShortName;
            }

            public String getTeam2ShortName() {
                return team2ShortName;
            }

            public String getWinningStatus() {
                return winningStatus;
            }

            public String getWinningShortStatus() {
                return winningShortStatus;
            }
        }
    }
}
