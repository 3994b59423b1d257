package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the task queue. */
public final class TaskQueueFactory implements Provider3 {
    public static final TaskQueueFactory INSTANCE = new TaskQueueFactory();

    @Override
    public final Object get() {
        return null;
    }
}
