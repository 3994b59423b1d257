package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class HeadToHeadResponse {
    @JsonKey("MatchData")
    private HeadToHeadResponseMatchData matchData;

    @JsonKey("Status")
    private String status;

    public HeadToHeadResponseMatchData getMatchData() {
        return matchData;
    }

    public String getStatus() {
        return status;
    }

    public static class HeadToHeadResponseMatchData {
        @JsonKey("data")
        private List<MatchData2> data;

        @JsonKey("draw")
        private Integer draw;

        @JsonKey("localteam_id")
        private Integer localTeamId;

        @JsonKey("localteam_win")
        private Integer localWin;

        @JsonKey("visitorteam_win")
        private Integer visitorWin;

        public List<MatchData2> getData() {
            return data;
        }

        public Integer getDraw() {
            return draw;
        }

        public Integer getLocalTeamId() {
            return localTeamId;
        }

        public Integer getLocalWin() {
            return localWin;
        }

        public Integer getVisitorWin() {
            return visitorWin;
        }

        public static class DataItem {
        }
    }
}
