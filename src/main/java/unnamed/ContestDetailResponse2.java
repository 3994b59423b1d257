/*
 * Models a reply that wraps a status string and message around a data object carrying two lists,
 * contest detail rows and match detail rows. Nested static classes mirror that nesting, each field
 * filled by its JsonKey name and read back through plain getters; nothing is computed. Any level
 * can be null when its key is missing. A reader therefore checks status, then data, then each
 * list, before indexing into it.
 */
package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class ContestDetailResponse2 {
    @JsonKey("data")
    private Data data;

    @JsonKey("message")
    private String message;

    /**
     * Kept as the raw string; callers compare it themselves, since nothing here rejects a non-OK
     * reply.
     */
    @JsonKey("status")
    private String status;

    /**
     * Null when the reply has no data key; the status is not consulted.
     */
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
        /**
         * Returned as a list; a caller wanting one contest must check it is non-null and non-empty
         * before get(0).
         */
        @JsonKey("ContestDetails")
        private List<ContestDetailsItem> contestDetails;

        /**
         * Same rule as the contest list: null when absent, so it needs checking before any index.
         */
        @JsonKey("MatchDetails")
        private List<MatchDetailsItem> matchDetails;

        public List<ContestDetailsItem> getContestDetails() {
            return contestDetails;
        }

        public List<MatchDetailsItem> getMatchDetails() {
            return matchDetails;
        }

        /**
         * Counts and money values are boxed Integers, so any missing one is null rather than zero.
         * Entry limit, joined teams, max entries and total teams are separate keys that this class
         * does not relate.
         */
        public static class ContestDetailsItem {
            /**
             * Labels arrive as ready text, unlike the numeric counts beside them.
             */
            @JsonKey("ConfirmedLabel")
            private String confirmedLabel;

            @JsonKey("ContestCode")
            private String contestCode;

            @JsonKey("ContestType")
            private Integer contestType;

            @JsonKey("EntryFee")
            private Integer entryFee;

            /**
             * Read as an Integer here, while ContestData keeps a key of the same name as a String.
             */
            @JsonKey("EntryLimit")
            private Integer entryLimit;

            @JsonKey("JoinedTeams")
            private Integer joinedTeams;

            @JsonKey("MaxEntries")
            private Integer maxEntries;

            /**
             * A whole-number prize pool under the key PrizePool, not the PricePool that
             * ContestData reads.
             */
            @JsonKey("PrizePool")
            private Integer prizePool;

            @JsonKey("SmEntriesLabel")
            private String smEntriesLabel;

            @JsonKey("TotalTeams")
            private Integer totalTeams;

            @JsonKey("UserEntryCount")
            private Integer userEntryCount;

            @JsonKey("WinnerCount")
            private Integer winnerCount;

            public String getConfirmedLabel() {
                return confirmedLabel;
            }

            public String getContestCode() {
                return contestCode;
            }

            public Integer getContestType() {
                return contestType;
            }

            public Integer getEntryFee() {
                return entryFee;
            }

            public Integer getEntryLimit() {
                return entryLimit;
            }

            public Integer getJoinedTeams() {
                return joinedTeams;
            }

            public Integer getMaxEntries() {
                return maxEntries;
            }

            public Integer getPrizePool() {
                return prizePool;
            }

            public String getSmEntriesLabel() {
                return smEntriesLabel;
            }

            public Integer getTotalTeams() {
                return totalTeams;
            }

            public Integer getUserEntryCount() {
                return userEntryCount;
            }

            public Integer getWinnerCount() {
                return winnerCount;
            }
        }

        /**
         * Match-level values, all strings, so scores and status notes arrive unparsed.
         */
        public static class MatchDetailsItem {
            @JsonKey("BroadcastMessage")
            private String broadcastMessage;

            @JsonKey("F1F")
            private String f1F;

            @JsonKey("F1S")
            private String f1S;

            @JsonKey("InviteImage")
            private String inviteImage;

            @JsonKey("InviteLink")
            private String inviteLink;

            @JsonKey("InviteMessage")
            private String inviteMessage;

            @JsonKey("InviteRecipient")
            private String inviteRecipient;

            @JsonKey("InviteSender")
            private String inviteSender;

            @JsonKey("InviteSubject")
            private String inviteSubject;

            /**
             * MatchStatus and MatchTimeStatus are two separate keys read into separate strings.
             */
            @JsonKey("MatchStatus")
            private String matchStatus;

            @JsonKey("MatchStatusNote")
            private String matchStatusNote;

            @JsonKey("MatchSubtitle")
            private String matchSubtitle;

            @JsonKey("MatchTimeStatus")
            private String matchTimeStatus;

            @JsonKey("MatchTitle")
            private String matchTitle;

            /**
             * Scores are strings, so any numeric use needs parsing by the caller, which must also
             * handle null.
             */
            @JsonKey("Score1")
            private String score1;

            @JsonKey("Score2")
            private String score2;

            public String getBroadcastMessage() {
                return broadcastMessage;
            }

            public String getF1F() {
                return f1F;
            }

            public String getF1S() {
                return f1S;
            }

            public String getInviteImage() {
                return inviteImage;
            }

            public String getInviteLink() {
                return inviteLink;
            }

            public String getInviteMessage() {
                return inviteMessage;
            }

            public String getInviteRecipient() {
                return inviteRecipient;
            }

            public String getInviteSender() {
                return inviteSender;
            }

            public String getInviteSubject() {
                return inviteSubject;
            }

            public String getMatchStatus() {
                return matchStatus;
            }

            public String getMatchStatusNote() {
                return matchStatusNote;
            }

            public String getMatchSubtitle() {
                return matchSubtitle;
            }

            public String getMatchTimeStatus() {
                return matchTimeStatus;
            }

            public String getMatchTitle() {
                return matchTitle;
            }

            public String getScore1() {
                return score1;
            }

            public String getScore2() {
                return score2;
            }
        }
    }
}
