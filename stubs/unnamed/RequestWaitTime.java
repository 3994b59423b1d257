package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * How long to wait before the next request, as a log response gives it.
 */
public abstract class RequestWaitTime {
    public abstract long getWaitMillis();
}
