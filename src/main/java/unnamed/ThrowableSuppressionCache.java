package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps throwables, held through weak keys, to their suppressed exception lists, so an entry does
 * not keep its throwable alive.
 */
public final class ThrowableSuppressionCache
{
    public final ConcurrentHashMap<ThrowableWeakRef, List<Throwable>> suppressedExceptions;
    public final ReferenceQueue<Throwable> referenceQueue;

    public ThrowableSuppressionCache() {
        // Concurrency level 10 sizes the map for about that many concurrent writers.
        suppressedExceptions = new ConcurrentHashMap<ThrowableWeakRef, List<Throwable>>(16, 0.75f, 10);
        referenceQueue = new ReferenceQueue<Throwable>();
    }

    /**
     * Returns a list of suppressed exceptions for this throwable.
     *
     * @param t throwable to return suppressed exceptions on.
     * @param createIfAbsent if true, create the list if it is absent.
     * @return list of suppressed exceptions for this throwable.
     */
    public final List<Throwable> getSuppressedExceptions(Throwable t, boolean createIfAbsent) {
        Reference<? extends Throwable> ref;
        // Drain cleared references first, so entries for throwables already collected are dropped.
        while((ref = referenceQueue.poll()) != null) {
            suppressedExceptions.remove(ref);
        }

        // This lookup key has no queue and is never enqueued. Matching stored keys relies on
        // ThrowableWeakRef equality.
        List<Throwable> suppressedList = suppressedExceptions.get(new ThrowableWeakRef(t, null/* No queue */));
        if(!createIfAbsent) {
            return suppressedList;
        }
        if(suppressedList != null) {
            return suppressedList;
        }
        // Create a new list with an initial capacity of 2.
        suppressedList = new Vector<Throwable>(2);
        // When two threads race, putIfAbsent keeps the first list and the loser returns the
        // winner's list.
        List<Throwable> alt = suppressedExceptions.putIfAbsent(new ThrowableWeakRef(t, referenceQueue), suppressedList);
        return alt == null ? suppressedList : alt;
    }
}
