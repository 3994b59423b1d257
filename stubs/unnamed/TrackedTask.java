package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a task an ad's tracker follows; it completes as the task it wraps does. */
public class TrackedTask<V> extends ForwardingFuture3<V> {
    public TrackedTask(ListenableTask<V> task) {
        super(task);
    }

    public TrackedTask<V> submit() {
        return this;
    }
}
