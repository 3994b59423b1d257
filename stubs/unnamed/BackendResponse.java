package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * The event transport backend's answer to an upload: its status and how long to wait before
 * the next request (ms).
 */
public abstract class BackendResponse {
    public abstract long getNextRequestWaitMillis();

    public abstract Status getStatus();

    /** The upload's outcome. */
    public enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD
    }
}
