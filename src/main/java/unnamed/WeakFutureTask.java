package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.FutureTask;

/**
 * FutureTask that also keeps a weak reference to its runnable.
 */
public final class WeakFutureTask<V> extends FutureTask<V> {

    public final WeakReference<Runnable> runnableRef;

    /**
     * Running the task runs listener and then completes with result; runnableRef lets callers read
     * the listener back.
     */
    public WeakFutureTask(Runnable listener, V result) {
        super(listener, result);
        new WeakReference<>(null);
        this.runnableRef = new WeakReference<>(listener);
    }
}
