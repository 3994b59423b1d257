package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class DraftDataResponse {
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
        @JsonKey("DraftedPlayers")
        private List<MatchDetail> draftedPlayers;

        @JsonKey("MatchInfo")
        private List<MatchDetail> matchInfo;

        @JsonKey("TeamList")
        private List<MatchDetail> teamList;

        public List<MatchDetail> getDraftedPlayers() {
            return draftedPlayers;
        }

        public List<MatchDetail> getMatchInfo() {
            return matchInfo;
        }

        public List<MatchDetail> getTeamList() {
            return teamList;
        }
    }
}
