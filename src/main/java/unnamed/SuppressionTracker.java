/*
 * Records suppressed exceptions per throwable in a ThrowableTracker map whose keys are weak
 * references. Each call first removes the entries that the reference queue reports as cleared. It
 * then appends the suppressed exception to the list for the outer throwable, creating that list if
 * needed.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

public final class SuppressionTracker extends ThrowableHandlerBase {

    public final ThrowableTracker suppressions;

    public SuppressionTracker() {
        suppressions = new ThrowableTracker();
    }

    @Override
    public final void addSuppressed(Throwable t1, Throwable t2) {
        // This check runs before the null check, so passing null for both arguments throws
        // IllegalArgumentException rather than NullPointerException.
        if (t2 == t1) {
            throw new IllegalArgumentException("Self suppression is not allowed.", t2);
        } else {
            Objects.requireNonNull(t2, "The suppressed exception cannot be null.");
            ThrowableTracker throwableTracker = this.suppressions;
            // Drop entries whose throwables have been garbage collected
            while (true) {
                Reference throwableWeakReference = throwableTracker.referenceQueue.poll();
                if (throwableWeakReference == null) {
                    break;
                } else {
                    throwableTracker.suppressedExceptions.remove(throwableWeakReference);
                }
            }
            // A lookup-only key built without a queue. The key stored below is given
            // referenceQueue, which the purge loop polls.
            ThrowableWeakReference throwableWeakReference = new ThrowableWeakReference(t1, null);
            List list = throwableTracker.suppressedExceptions.get(throwableWeakReference);
            if (list == null) {
                list = new Vector<>(2);
                ReferenceQueue referenceQueue = throwableTracker.referenceQueue;
                ThrowableWeakReference throwableWeakReference2 = new ThrowableWeakReference(t1,
                        referenceQueue);
                List<Throwable> list2 =
                        throwableTracker.suppressedExceptions.putIfAbsent(throwableWeakReference2,
                                list);
                // If another entry was stored first, its list is used so that no suppressed
                // exception is lost.
                if (list2 != null) {
                    list = list2;
                }
            }
            list.add(t2);
        }
    }
}
