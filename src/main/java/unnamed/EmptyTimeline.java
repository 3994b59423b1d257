/*
 * A timeline with no windows or periods: both counts are zero, any period lookup returns -1, and
 * fetching a period or window by index always throws IndexOutOfBoundsException because no index is
 * valid.
 */
package unnamed;

public final class EmptyTimeline extends Timeline {
    @Override
    public final int getIndexOfPeriod(final Object o) {
        return -1;
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final TimedPair getPeriod(final int index, final TimedPair timedPair, final boolean flag) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final SequenceQueue getWindowAt(final int index, final SequenceQueue sequenceQueue, final boolean flag, final long time) {
        throw new IndexOutOfBoundsException();
    }
}
