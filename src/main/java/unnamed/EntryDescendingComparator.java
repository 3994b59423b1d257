package unnamed;

import java.util.Comparator;

/** Orders the "view more" contests (ContestHost) by entry fee, largest first. */
public class EntryDescendingComparator implements Comparator<Contest2> {
    public EntryDescendingComparator(ContestHost host) {
    }

    public EntryDescendingComparator(ContestListAdapter3 adapter) {
    }

    @Override
    public int compare(Contest2 a, Contest2 b) {
        return -Integer.compare(value(a), value(b));
    }

    private static int value(Contest2 c) {
        return c.getEntryAmount() == null ? 0 : c.getEntryAmount();
    }
}
