/*
 * Exposes one TrackerProvider, created at class initialization, as a static field.
 */
package unnamed;

public final class SharedHolder {

    public static final TrackerProvider shared;

    static {
        shared = new TrackerProvider();
    }
}
