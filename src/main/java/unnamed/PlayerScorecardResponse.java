/*
 * Holds a player scorecard reply: a status and a Data payload carrying the match's team details
 * and two lists of player stats. Everything is read-only after binding, with getters and no
 * setters.
 */
package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class PlayerScorecardResponse {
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
        @JsonKey("MatchDetails")
        private List<MatchDetailsItem> matchDetails;

        /**
         * PlayerStats and Players are separate keys with the same element type; each getter
         * returns its own list, null when its key is missing.
         */
        @JsonKey("PlayerStats")
        private List<MatchPlayerStats> playerStats;

        @JsonKey("Players")
        private List<MatchPlayerStats> players;

        public List<MatchDetailsItem> getMatchDetails() {
            return matchDetails;
        }

        public List<MatchPlayerStats> getPlayerStats() {
            return playerStats;
        }

        public List<MatchPlayerStats> getPlayers() {
            return players;
        }

        /**
         * One match's pair of teams: short names and ids for side 1 and side 2, in matching order.
         */
        public static class MatchDetailsItem {
            @JsonKey("Team1ShortName")
            private String team1ShortName;

            @JsonKey("Team2ShortName")
            private String team2ShortName;

            /**
             * Team ids are boxed Integers, null when missing, so comparing them with == compares
             * references rather than values; use equals.
             */
            @JsonKey("TeamID1")
            private Integer teamId1;

            @JsonKey("TeamID2")
            private Integer teamId2;

            public String getTeam1ShortName() {
                return team1ShortName;
            }

            public String getTeam2ShortName() {
                return team2ShortName;
            }

            public Integer getTeamId1() {
                return teamId1;
            }

            public Integer getTeamId2() {
                return teamId2;
            }
        }

        public static class PlayersItem {
        }
    }
}
