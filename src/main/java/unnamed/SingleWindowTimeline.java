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
    public final int getIndexOfPeriod(Object obj) {
        return PLACEHOLDER_UID.equals(obj) ? 0 : -1;
    }

    @Override
    public final TimedPair getPeriod(int i, TimedPair ar, boolean z) {
        ParcelUtils2.checkIndex(i, 1);
        Object obj = z ? PLACEHOLDER_UID : null;
        long j = this.durationUs;
        ar.first = obj;
        ar.second = obj;
        ar.firstTime = j;
        ar.secondTime = 0;
        return ar;
    }

    @Override
    public final SequenceQueue getWindowAt(int i, SequenceQueue dr, boolean z, long j) {
        ParcelUtils2.checkIndex(i, 1);
        long j2 = this.windowDurationUs;
        Objects.requireNonNull(dr);
        dr.duration = j2;
        return dr;
    }
}
