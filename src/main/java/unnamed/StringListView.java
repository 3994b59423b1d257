package unnamed;

import java.util.List;

/**
 * A read-only view of a list of strings; StringIterator walks it.
 */
public final class StringListView {
    public final List<String> items;

    public StringListView(List<String> items) {
        this.items = items;
    }
}
