package unnamed;

/**
 * The ad library's process-wide singletons, reached through {@code AppGlobals.instance}. Written from its callers:
 * only the clock (wall, elapsed and monotonic time of this device) is held so far.
 */
public final class AppGlobals {
    public static final AppGlobals instance = new AppGlobals();

    public final Clock clock = new Clock() {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        @Override
        public long elapsedRealtime() {
            return android.os.SystemClock.elapsedRealtime();
        }

        @Override
        public long nanoTime() {
            return System.nanoTime();
        }
    };
}
