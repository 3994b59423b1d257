package unnamed;

import java.util.List;

// Stand-in for a library internal that the first commit's library copy StringIterator names.
/**
 * A read-only view of a list of strings; StringIterator walks it.
 */
public final class StringListView {
    public final List<String> items;

    public StringListView(List<String> items) {
        this.items = items;
    }
}
