/*
 * Models a reply that carries a data payload, a result block and a status string. Result holds
 * three lists keyed MatchList, MatchPlayers and TeamList, all with PlayerItem elements.
 * MatchPlayersItem describes one player row with role, credit, lineup and captain fields. Getters
 * return bound values unchanged.
 */
package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class ContestsResponse {
    /**
     * data and result are independent keys and a reply may fill either one, so each getter needs
     * its own null check.
     */
    @JsonKey("data")
    private ContestData data;

    @JsonKey("result")
    private Result result;

    @JsonKey("status")
    private String status;

    public ContestData getData() {
        return data;
    }

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public static class Result {
        @JsonKey("MatchList")
        private List<PlayerItem> matchList;

        @JsonKey("MatchPlayers")
        private List<PlayerItem> matchPlayers;

        /**
         * The three lists share PlayerItem as their element type, so a row's shape does not tell
         * which list it came from.
         */
        @JsonKey("TeamList")
        private List<PlayerItem> teamList;

        public List<PlayerItem> getMatchList() {
            return matchList;
        }

        public List<PlayerItem> getMatchPlayers() {
            return matchPlayers;
        }

        public List<PlayerItem> getTeamList() {
            return teamList;
        }

        public static class MatchPlayersItem {
            /**
             * The role fields AllRounder, Batsman, Bowler and WicketKeeper are kept as strings, so
             * any test on them works on the raw text.
             */
            @JsonKey("AllRounder")
            private String allRounder;

            @JsonKey("Batsman")
            private String batsman;

            @JsonKey("Bowler")
            private String bowler;

            @JsonKey("CaptainID")
            private String captainId;

            @JsonKey("CaptainImage")
            private String captainImage;

            /**
             * Bound from the lowercase key "captain", unlike its PascalCase neighbours such as
             * CaptainID and CaptainImage.
             */
            @JsonKey("captain")
            private String captainName;

            /**
             * Credit is a boxed Double and the only fractional field. A missing key gives null,
             * which throws on unboxing, for example when summing credits for a team.
             */
            @JsonKey("Credit")
            private Double credit;

            @JsonKey("IsAnnounce")
            private String isAnnounce;

            @JsonKey("LineupStatus")
            private String lineupStatus;

            /**
             * PlayerID is an Integer while CaptainID is a String, so comparing a player with the
             * captain needs a conversion, such as String.valueOf(playerId).equals(captainId).
             */
            @JsonKey("PlayerID")
            private Integer playerId;

            @JsonKey("PlayerImage")
            private String playerImage;

            @JsonKey("PlayerName")
            private String playerName;

            @JsonKey("PlayingTeamName")
            private String playingTeamName;

            @JsonKey("ReplaceStatus")
            private String replaceStatus;

            /**
             * TeamCount is the row's other numeric field and, like PlayerID, is null when its key
             * is absent.
             */
            @JsonKey("TeamCount")
            private Integer teamCount;

            @JsonKey("TeamName")
            private String teamName;

            @JsonKey("TeamNameID")
            private String teamNameId;

            @JsonKey("WicketKeeper")
            private String wicketKeeper;

            public String getAllRounder() {
                return allRounder;
            }

            public String getBatsman() {
                return batsman;
            }

            public String getBowler() {
                return bowler;
            }

            public String getCaptainId() {
                return captainId;
            }

            public String getCaptainImage() {
                return captainImage;
            }

            public String getCaptainName() {
                return captainName;
            }

            public Double getCredit() {
                return credit;
            }

            public String getIsAnnounce() {
                return isAnnounce;
            }

            public String getLineupStatus() {
                return lineupStatus;
            }

            public Integer getPlayerId() {
                return playerId;
            }

            public String getPlayerImage() {
                return playerImage;
            }

            public String getPlayerName() {
                return playerName;
            }

            public String getPlayingTeamName() {
                return playingTeamName;
            }

            public String getReplaceStatus() {
                return replaceStatus;
            }

            public Integer getTeamCount() {
                return teamCount;
            }

            public String getTeamName() {
                return teamName;
            }

            public String getTeamNameId() {
                return teamNameId;
            }

            public String getWicketKeeper() {
                return wicketKeeper;
            }
        }
    }
}
