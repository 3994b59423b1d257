package unnamed;

/**
 * Listens to the items of a SortedListView (added with addItemListener).
 */
public interface ItemListener {
}
