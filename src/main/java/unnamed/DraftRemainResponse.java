package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class DraftRemainResponse {
    @JsonKey("message")
    private String message;

    @JsonKey("result")
    private Result result;

    @JsonKey("status")
    private String status;

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public static class Result {
        @JsonKey("Table")
        private List<MatchDetail> table;

        @JsonKey("Table1")
        private List<MatchDetail> table1;

        public List<MatchDetail> getTable() {
            return table;
        }

        public List<MatchDetail> getTable1() {
            return table1;
        }
    }
}
