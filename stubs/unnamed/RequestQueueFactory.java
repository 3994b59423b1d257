package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the content request queue. */
public final class RequestQueueFactory implements Provider3 {
    public RequestQueueFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
