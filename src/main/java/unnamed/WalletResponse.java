package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class WalletResponse {
    @JsonKey("data")
    private String data;

    @JsonKey("result")
    private Result result;

    @JsonKey("status")
    private String status;

    public String getData() {
        return data;
    }

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public static class Result {
        @JsonKey("Elements")
        private List<ElementsItem> elements;

        public List<ElementsItem> getElements() {
            return elements;
        }

        public static class ElementsItem {
        }
    }
}
