/*
 * Holds a reply whose data block describes a match's player pool: four role-grouped string values,
 * match and series identity, and three lists of TeamBuyer records. No field has a setter, so the
 * reply is read-only once bound.
 */
package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class AuctionPlayersResponse {
    /**
     * data is null when the key is absent, so callers must check it before reading any of its
     * members.
     */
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
     * MatchID binds to a String while SeriesID binds to an Integer, so the two ids need different
     * handling.
     */
    public static class Data {
        @JsonKey("AllPlayers")
        private String allPlayers;

        @JsonKey("AllRounders")
        private String allRounders;

        @JsonKey("BatterKeepers")
        private String batterKeepers;

        @JsonKey("Bowlers")
        private String bowlers;

        @JsonKey("MatchID")
        private String matchId;

        @JsonKey("MatchName")
        private String matchName;

        /**
         * Players, TeamBuyers and Teams all bind into TeamBuyer, so each entry fills only the keys
         * its own list sends and leaves the rest null.
         */
        @JsonKey("Players")
        private List<TeamBuyer> players;

        @JsonKey("SeriesID")
        private Integer seriesId;

        @JsonKey("SeriesName")
        private String seriesName;

        /**
         * A missing list stays null rather than empty, so iterate it only after a null check.
         */
        @JsonKey("TeamBuyers")
        private List<TeamBuyer> teamBuyers;

        @JsonKey("Teams")
        private List<TeamBuyer> teams;

        public String getAllPlayers() {
            return allPlayers;
        }

        public String getAllRounders() {
            return allRounders;
        }

        public String getBatterKeepers() {
            return batterKeepers;
        }

        public String getBowlers() {
            return bowlers;
        }

        public String getMatchId() {
            return matchId;
        }

        public String getMatchName() {
            return matchName;
        }

        public List<TeamBuyer> getPlayers() {
            return players;
        }

        public Integer getSeriesId() {
            return seriesId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public List<TeamBuyer> getTeamBuyers() {
            return teamBuyers;
        }

        public List<TeamBuyer> getTeams() {
            return teams;
        }
    }
}
