/*
 * Holds the auction state reply, which can take two shapes: a data block with the auction, sold
 * and bought players and the start time, or a result block with the auction state, round, match
 * type and several player and team lists. Every field is a string or a list, so the caller reads
 * numbers from text.
 */
package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class ApiResponse13 {
    @JsonKey("data")
    private Data data;

    @JsonKey("message")
    private String message;

    @JsonKey("result")
    private Result result;

    @JsonKey("status")
    private String status;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The data block. Here AuctionInfo is a player list, while in Result the same key is read as a
     * string.
     */
    public static class Data {
        @JsonKey("AuctionInfo")
        private List<AuctionPlayer> auctionInfo;

        @JsonKey("SoldPlayers")
        private List<AuctionPlayer> soldPlayers;

        @JsonKey("StartTime")
        private String startTime;

        /**
         * Read as a string, even though its name suggests a count or a list.
         */
        @JsonKey("UserBuyPlayers")
        private String userBuyPlayers;

        public List<AuctionPlayer> getAuctionInfo() {
            return auctionInfo;
        }

        public List<AuctionPlayer> getSoldPlayers() {
            return soldPlayers;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getUserBuyPlayers() {
            return userBuyPlayers;
        }
    }

    /**
     * The result block. Any of its lists can be null when the server leaves out the key.
     */
    public static class Result {
        /**
         * The same key as Data's AuctionInfo, but bound as text here.
         */
        @JsonKey("AuctionInfo")
        private String auctionInfo;

        @JsonKey("AuctionState")
        private String auctionState;

        @JsonKey("MatchType")
        private String matchType;

        @JsonKey("PlayerList")
        private List<AuctionPlayer> playerList;

        @JsonKey("RoundName")
        private String roundName;

        @JsonKey("SquadPlayers")
        private List<AuctionPlayer> squadPlayers;

        @JsonKey("TeamList")
        private List<AuctionPlayer> teamList;

        @JsonKey("UserTeams")
        private List<AuctionPlayer> userTeams;

        public String getAuctionInfo() {
            return auctionInfo;
        }

        public String getAuctionState() {
            return auctionState;
        }

        public String getMatchType() {
            return matchType;
        }

        public List<AuctionPlayer> getPlayerList() {
            return playerList;
        }

        public String getRoundName() {
            return roundName;
        }

        public List<AuctionPlayer> getSquadPlayers() {
            return squadPlayers;
        }

        public List<AuctionPlayer> getTeamList() {
            return teamList;
        }

        public List<AuctionPlayer> getUserTeams() {
            return userTeams;
        }
    }
}
