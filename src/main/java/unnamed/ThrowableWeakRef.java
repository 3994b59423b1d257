/*
 * Weak reference to a Throwable whose equality and hash follow the referent's identity, so it can
 * key hash-based collections without keeping the throwable reachable.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ThrowableWeakRef extends WeakReference<Throwable> {

    public final int identityHash;

    public ThrowableWeakRef(Throwable throwable, ReferenceQueue<Throwable> refQueue) {
        super(throwable, refQueue);
        Objects.requireNonNull(throwable, "The referent cannot be null");
        // The hash is captured at construction, so it stays stable after the referent is cleared.
        this.identityHash = System.identityHashCode(throwable);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o.getClass() == ThrowableWeakRef.class) {
            if (this == o) {
                return true;
            }
            else {
                ThrowableWeakRef ref = (ThrowableWeakRef) o;
                if (this.identityHash == ref.identityHash) {
                    // Two cleared references with equal hashes compare equal, because both get()
                    // calls return null.
                    return this.get() == ref.get();
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }

}
