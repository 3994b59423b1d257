/*
 * Raw List extension that adds item lookup, copying and item listener registration.
 */
package unnamed;

import java.util.List;

public interface SortedListView extends List {

    List<?> getItems();

    SortedListView copy();

    Object getItem(int position);

    void addItemListener(ItemListener listener);
}
