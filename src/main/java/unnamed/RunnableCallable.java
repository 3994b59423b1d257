/*
 * Adapts a Runnable to a Callable that runs it and returns null, so it can be used wherever a
 * result-bearing task is expected.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final Runnable runnable;

    @Override
    public final Object call() throws WrappedException {
        runnable.run();
        return null;
    }

    public RunnableCallable(Runnable runnable) {
        this.runnable = runnable;
    }
}
