/*
 * Timeline with exactly one window and one period, both spanning the duration given at
 * construction. Period ids use one shared placeholder object, so getIndexOfPeriod returns 0 only
 * for that object and -1 for anything else.
 */
package unnamed;

import java.util.Objects;

public final class SingleWindowTimeline extends Timeline {
    public static final Object PLACEHOLDER_UID = new Object();

    public final long durationUs;
    public final long windowDurationUs;
    public final boolean isDynamic;

    public SingleWindowTimeline(long durationUs, boolean isDynamic) {
        this.durationUs = durationUs;
        this.windowDurationUs = durationUs;
        this.isDynamic = isDynamic;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        return PLACEHOLDER_UID.equals(uid) ? 0 : -1;
    }

    @Override
    public final TimedPair getPeriod(int periodIndex, TimedPair period, boolean setIds) {
        ParcelUtils2.checkIndex(periodIndex, 1);
        // With setIds false, both ids are null; the period's second time is always 0.
        Object uid = setIds ? PLACEHOLDER_UID : null;
        long durationUs = this.durationUs;
        period.first = uid;
        period.second = uid;
        period.firstTime = durationUs;
        period.secondTime = 0;
        return period;
    }

    @Override
    public final SequenceQueue getWindowAt(int windowIndex, SequenceQueue window, boolean setTag, long defaultPositionProjectionUs) {
        // Only the window duration is written into the caller's window, and its other fields keep
        // whatever they held.
        ParcelUtils2.checkIndex(windowIndex, 1);
        long windowDurationUs = this.windowDurationUs;
        Objects.requireNonNull(window);
        window.duration = windowDurationUs;
        return window;
    }
}
