package unnamed;

import java.util.List;

// Stand-in for a library internal that the first commit's library copy StringListIterator names.
/**
 * A read-only list of strings; StringListIterator walks it.
 */
public final class ReadOnlyStringList {
    public final List<String> list;

    public ReadOnlyStringList(List<String> list) {
        this.list = list;
    }
}
