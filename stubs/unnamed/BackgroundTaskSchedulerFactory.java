package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the background task scheduler. */
public final class BackgroundTaskSchedulerFactory implements Provider3 {
    public static final BackgroundTaskSchedulerFactory INSTANCE = new BackgroundTaskSchedulerFactory();

    @Override
    public final Object get() {
        return null;
    }
}
