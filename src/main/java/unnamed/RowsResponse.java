package unnamed;

import java.util.List;

/**
 * Server reply whose result holds a list of rows; each field binds to the JSON key in its JsonKey,
 * and a key missing from the reply leaves the field null.
 */
public class RowsResponse {
    @JsonKey("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @JsonKey("rows")
        private List<Object> rows;

        public List<Object> getRows() {
            return rows;
        }
    }
}
