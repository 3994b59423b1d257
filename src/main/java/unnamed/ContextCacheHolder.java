/*
 * Weak-keyed cache from Context to TimestampedHolder; an entry disappears once its context is no
 * longer strongly reachable.
 */
package unnamed;

import android.content.Context;

import java.util.WeakHashMap;

public final class ContextCacheHolder {
    public WeakHashMap<Context, TimestampedHolder> contextCache = new WeakHashMap<>();
}
