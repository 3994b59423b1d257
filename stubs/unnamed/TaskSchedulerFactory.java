package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the task scheduler. */
public final class TaskSchedulerFactory implements Provider3 {
    public static final TaskSchedulerFactory INSTANCE = new TaskSchedulerFactory();

    @Override
    public final Object get() {
        return null;
    }
}
