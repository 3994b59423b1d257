package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Gives the factories the shared callback executor (the ad library's worker pool).
 */
public final class ClockHolder {
    private ClockHolder() {
    }

    public static CallbackExecutor get() {
        return getExecutor();
    }

    public static CallbackExecutor getExecutor() {
        return ThreadPools.executor;
    }
}
