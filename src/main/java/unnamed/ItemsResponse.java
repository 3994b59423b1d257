package unnamed;

import java.util.List;

/**
 * Server reply whose data holds a list of items; each field binds to the JSON key in its JsonKey,
 * and a key missing from the reply leaves the field null.
 */
public class ItemsResponse {
    @JsonKey("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @JsonKey("Items")
        private List<Object> items;

        public List<Object> getItems() {
            return items;
        }
    }
}
