package unnamed;

/** Stand-in for an SDK's internal diagnostics switch and lock check: off, nothing is logged. */
public final class Diagnostics {
    public static boolean isEnabled() {
        return false;
    }

    public static void checkLock() {
    }

    public static void logException(Throwable error) {
    }
}
