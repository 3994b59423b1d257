package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class ContestsFilterResponse {
    @JsonKey("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @JsonKey("Items")
        private List<ItemsItem> items;

        public List<ItemsItem> getItems() {
            return items;
        }

        /** One contest row of the filtered list: the same JSON names as the contest list's rows. */
        public static class ItemsItem extends Contest2 {
        }
    }
}
