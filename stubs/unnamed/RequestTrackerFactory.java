package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the request tracker. */
public final class RequestTrackerFactory implements Provider3 {
    public static final RequestTrackerFactory INSTANCE = new RequestTrackerFactory();

    @Override
    public final Object get() {
        return null;
    }
}
