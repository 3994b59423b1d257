package unnamed;

// Stand-in for the ads SDK's copy of a Guava internal (its futures, executors and helpers).
/**
 * The work inside a TaskFuture: computes once when run, unless the future is already done, and
 * hands the result or the failure back to it.
 */
public abstract class AbstractFutureTask implements Runnable {
    public abstract boolean isDone();

    public abstract Object compute() throws Exception;

    public abstract String pendingToString();

    public abstract void setResultOrException(Object result, Throwable exception);

    @Override
    public final void run() {
        if (isDone()) {
            return;
        }
        Object result = null;
        Throwable failure = null;
        try {
            result = compute();
        } catch (Throwable t) {
            failure = t;
        }
        if (!isDone()) {
            setResultOrException(result, failure);
        }
    }
}
