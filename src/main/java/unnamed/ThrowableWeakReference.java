/*
 * Weak reference to a Throwable whose equality is based on the referent's identity. The identity
 * hash is captured at construction, so hashCode stays stable after the referent is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ThrowableWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public ThrowableWeakReference(final Throwable referent, final ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        Objects.requireNonNull(referent, "The referent cannot be null");
        // Captured now because the referent may be cleared later, after which it could no longer
        // be hashed.
        this.identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(final Object o) {
        if ((o == null) || (o.getClass() != ThrowableWeakReference.class)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        final ThrowableWeakReference that = (ThrowableWeakReference) o;
        // Comparing hashes first rejects most mismatches before calling get. Equality then
        // requires that both references point to the same object by ==.
        return this.identityHash == that.identityHash && this.get() == that.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
