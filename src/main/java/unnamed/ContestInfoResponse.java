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
        private List<ContestItem2> categoryList;

        @JsonKey("ContestList")
        private List<ContestItem2> contestList;

        @JsonKey("MatchInfo")
        private List<ContestItem2> matchInfo;

        @JsonKey("Summary")
        private List<ContestItem2> summary;

        public List<ContestItem2> getCategoryList() {
            return categoryList;
        }

        public List<ContestItem2> getContestList() {
            return contestList;
        }

        public List<ContestItem2> getMatchInfo() {
            return matchInfo;
        }

        public List<ContestItem2> getSummary() {
            return summary;
        }
    }
}
