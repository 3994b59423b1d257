package unnamed;

/**
 * Interface of OutcomeLogger; the members its implementers provide.
 */
public interface Logger2 {
    void audit(int i, String str, Throwable th);

    void info(String string);

    /** Reads the ad debug-logging switches again; they stay off here. */
    static void updateAdDebugState(android.content.Context context) {
    }
}
