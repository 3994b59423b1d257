package unnamed;

// Stand-in for an internal of the ads SDK: runs once a chain's dependencies are done.
public class DependencyRunnable implements Runnable {
    public final ChainedTask<?> task;
    public final EventSource<?, ?> source;

    public DependencyRunnable(ChainedTask<?> task, EventSource<?, ?> source) {
        this.task = task;
        this.source = source;
    }

    @Override
    public void run() {
    }
}
