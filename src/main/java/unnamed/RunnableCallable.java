package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final WorkItem runnable;

    @Override
    public final Object call() throws WrappedException {
        runnable.run();
        return null;
    }

    public RunnableCallable(WorkItem runnable) {
        this.runnable = runnable;
    }
}
