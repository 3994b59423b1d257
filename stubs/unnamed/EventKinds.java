package unnamed;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its record kinds.
 * The kinds of record the analytics agent keeps (ResultInfo.kind, 1-based).
 */
public final class EventKinds {
    public static final int ERROR = 1;
    public static final int EVENT = 2;
    public static final int[] values = {ERROR, EVENT};

    private EventKinds() {
    }
}
