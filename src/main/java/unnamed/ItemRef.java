/*
 * Holds a contest entry together with its index; both fields are fixed at construction.
 */
package unnamed;

public final class ItemRef {

    public final ContestEntryParcelable item;
    public final int index;

    public ItemRef(ContestEntryParcelable item, int index) {
        this.item = item;
        this.index = index;
    }
}
