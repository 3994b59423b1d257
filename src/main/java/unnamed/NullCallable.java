/*
 * A shared callable whose call always returns null, usable as a no-op task.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {

    public static final Callable INSTANCE = new NullCallable();

    @Override
    public final Object call() {
        return null;
    }
}
