/*
 * Maps weak-reference keys to lists of throwables, with concurrency level 10, beside a reference
 * queue for throwable weak references.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableTracker {

    public final ConcurrentHashMap<ThrowableWeakReference, List<Throwable>> suppressedExceptions = new ConcurrentHashMap<>(16, 0.75f, 10);

    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
}
