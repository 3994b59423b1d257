package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class ScorecardResponse {
    @JsonKey("Status")
    private String status;

    @JsonKey("Teams")
    private List<TeamsItem> teams;

    public String getStatus() {
        return status;
    }

    public List<TeamsItem> getTeams() {
        return teams;
    }

    public static class TeamsItem {
        @JsonKey("AlloutPoints")
        private Double alloutPoints;

        @JsonKey("ExtraPoints")
        private Double extraPoints;

        @JsonKey("RaidPoints")
        private Double raidPoints;

        @JsonKey("TacklePoints")
        private Double tacklePoints;

        @JsonKey("TeamName")
        private String teamName;

        public Double getAlloutPoints() {
            return alloutPoints;
        }

        public Double getExtraPoints() {
            return extraPoints;
        }

        public Double getRaidPoints() {
            return raidPoints;
        }

        public Double getTacklePoints() {
            return tacklePoints;
        }

        public String getTeamName() {
            return teamName;
        }
    }
}
