package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class MyMatchContestsResponse {
    @JsonKey("data")
    private Data data;

    @JsonKey("ErrorMessage")
    private String errorMessage;

    @JsonKey("message")
    private String message;

    @JsonKey("result")
    private Result result;

    @JsonKey("status")
    private String status;

    public Data getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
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

    public static class Data {
        @JsonKey("ContestList")
        private List<MatchData4> contestList;

        @JsonKey("MatchList")
        private List<MatchData4> matchList;

        @JsonKey("Table")
        private List<MatchData4> table;

        @JsonKey("Table1")
        private List<MatchData4> table1;

        public List<MatchData4> getContestList() {
            return contestList;
        }

        public List<MatchData4> getMatchList() {
            return matchList;
        }

        public List<MatchData4> getTable() {
            return table;
        }

        public List<MatchData4> getTable1() {
            return table1;
        }
    }

    /** The fixture the joined pages' headers read (UiHelpers.getMyContestItem casts each item to MatchData4). */
    public static class Result {
        @JsonKey("Items")
        private List<MatchData4> items;

        public List<MatchData4> getItems() {
            return items;
        }
    }
}
