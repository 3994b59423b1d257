package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the steps a cache service reply goes through. */
public final class CacheFunctions {
    /** Passes the reply on as it is. */
    public static final AsyncStep IDENTITY = reply -> Tasks.immediateFuture(reply);
}
