package unnamed;

import java.util.Comparator;

/** Stand-in for a Flurry SDK internal: the order of its priority queue; every task ranks the same. */
public final class TaskComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
