/*
 * List contract extended with copying, lookup by position and ByteString entries.
 */
package unnamed;

import java.util.List;

public interface ChainableList extends List {

    ChainableList copyList();

    Object getItem(int pos);

    void addEntry(ByteString entry);

    List<?> asList();
}
