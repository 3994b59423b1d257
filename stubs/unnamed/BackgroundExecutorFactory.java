package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the holder of the background executor's provider. */
public final class BackgroundExecutorFactory {
    public static final BackgroundExecutorProvider INSTANCE = new BackgroundExecutorProvider();
}
