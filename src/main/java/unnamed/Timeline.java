/*
 * Abstract timeline of windows and periods. Subclasses supply counts, lookups and the filling of
 * caller-owned window and period objects, and the final helpers are built on those getters.
 */
package unnamed;

public abstract class Timeline {
    public static final Timeline EMPTY = new EmptyTimeline();

    public abstract int getWindowCount();

    public abstract int getPeriodCount();

    public abstract int getIndexOfPeriod(Object uid);

    public abstract SequenceQueue getWindowAt(int windowIndex, SequenceQueue window, boolean setTag, long defaultPositionMs);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /**
     * Fills the period and window 0 first. For periodIndex 0 with a single window, mode 0 returns
     * -1 and modes 1 and 2 load window 0 and return 0; any other mode throws
     * IllegalStateException. Any other periodIndex returns periodIndex + 1.
     */
    public final int getNextWindowIndex(int periodIndex, TimedPair period, SequenceQueue window, int repeatMode) {
        getPeriod(periodIndex, period, false);
        getWindow(0, window);

        int nextWindowIndex = 1;
        if (periodIndex == 0) {
            switch (repeatMode) {
                case 0:
                    if (getWindowCount() - 1 == 0) {
                        nextWindowIndex = -1;
                    }
                    break;
                case 1:
                    nextWindowIndex = 0;
                    break;
                case 2:
                    if (getWindowCount() - 1 == 0) {
                        nextWindowIndex = 0;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
            if (nextWindowIndex == -1) {
                return -1;
            }
            getWindow(nextWindowIndex, window);
            return 0;
        }
        return periodIndex + 1;
    }

    public abstract TimedPair getPeriod(int periodIndex, TimedPair period, boolean populateBundleKeys);

    public final SequenceQueue getWindow(int windowIndex, SequenceQueue window) {
        return getWindowAt(windowIndex, window, false, 0L);
    }
}
