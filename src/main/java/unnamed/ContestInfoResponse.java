package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class ContestInfoResponse {
    @JsonKey("result")
    private Result result;

    @JsonKey("status")
    private String status;

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public static class Result {
        @JsonKey("CategoryList")
        private List<ContestInfoItem> categoryList;

        @JsonKey("ContestList")
        private String contestList;

        @JsonKey("MatchInfo")
        private List<ContestInfoItem> matchInfo;

        @JsonKey("Summary")
        private List<ContestInfoItem> summary;

        public List<ContestInfoItem> getCategoryList() {
            return categoryList;
        }

        public String getContestList() {
            return contestList;
        }

        public List<ContestInfoItem> getMatchInfo() {
            return matchInfo;
        }

        public List<ContestInfoItem> getSummary() {
            return summary;
        }
    }
}
