package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * The event transport backend's answer to an upload: its status (c) and how long to wait before
 * the next request (b, ms).
 */
public abstract class w00 {
    public abstract long b();

    public abstract a c();

    /** The upload's outcome. */
    public enum a {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD
    }
}
