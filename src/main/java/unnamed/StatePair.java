/*
 * Immutable pair of previous and current ProcessImportance values.
 */
package unnamed;

public final class StatePair {
    public final ProcessImportance previous;
    public final ProcessImportance current;

    public StatePair(ProcessImportance previous,
                     ProcessImportance current) {
        this.previous = previous;
        this.current = current;
    }

    @Override
    public final String toString() {
        // Both fields must be non-null or toString throws; labels and values are joined with no
        // separators.
        return "Previous" + this.previous.toString() + "Current" + this.current.toString();
    }
}
