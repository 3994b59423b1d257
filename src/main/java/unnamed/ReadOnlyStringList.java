package unnamed;

import java.util.List;

/**
 * A read-only list of strings; StringListIterator walks it.
 */
public final class ReadOnlyStringList {
    public final List<String> list;

    public ReadOnlyStringList(List<String> list) {
        this.list = list;
    }
}
