package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for the Google Mobile Ads SDK's task that reads a context signal. */
public final class ContextTaskCallable implements Callable<ContextHolder> {
    public final ExecutorContextProvider source;

    public ContextTaskCallable(ExecutorContextProvider source) {
        this.source = source;
    }

    @Override
    public ContextHolder call() {
        return new ContextHolder();
    }
}
