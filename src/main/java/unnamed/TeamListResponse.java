/*
 * Data holder used at two levels. The top reply carries status, message and a Data payload of four
 * ContestTeamInfo lists. Elements of the Teams list are further TeamListResponse records, read
 * through their id and Name. Nothing is computed; the getters return the bound fields.
 */
package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class TeamListResponse {
    @JsonKey("data")
    private Data data;

    @JsonKey("id")
    private Integer id;

    @JsonKey("Name")
    private String name;

    @JsonKey("status")
    private String status;

    @JsonKey("message")
    private String message;

    public String getMessage() {
        return message;
    }

    /**
     * Recursive list. Each element's own data and teams stay null unless the JSON nests them under
     * that element.
     */
    @JsonKey("Teams")
    private List<TeamListResponse> teams;

    public Data getData() {
        return data;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public List<TeamListResponse> getTeams() {
        return teams;
    }

    /**
     * Data groups four lists of the same ContestTeamInfo type under different keys. An absent key
     * gives a null list, not an empty one, so callers check for null before iterating.
     */
    public static class Data {
        @JsonKey("PlayerRows")
        private List<ContestTeamInfo> playerRows;

        @JsonKey("StatRows")
        private List<ContestTeamInfo> statRows;

        @JsonKey("TeamPlayers")
        private List<ContestTeamInfo> teamPlayers;

        @JsonKey("Teams")
        private List<ContestTeamInfo> teams;

        public List<ContestTeamInfo> getPlayerRows() {
            return playerRows;
        }

        public List<ContestTeamInfo> getStatRows() {
            return statRows;
        }

        public List<ContestTeamInfo> getTeamPlayers() {
            return teamPlayers;
        }

        public List<ContestTeamInfo> getTeams() {
            return teams;
        }
    }
}
