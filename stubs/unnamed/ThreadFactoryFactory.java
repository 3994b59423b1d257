package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the SDK's thread factory. */
public final class ThreadFactoryFactory implements Provider3 {
    public static final ThreadFactoryFactory INSTANCE = new ThreadFactoryFactory();

    @Override
    public final Object get() {
        return java.util.concurrent.Executors.defaultThreadFactory();
    }
}
