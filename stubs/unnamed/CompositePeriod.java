package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * The period of a CompositeSource: one period of each child, prepared together. Its track groups
 * are the children's, in child order; each selection goes to the child whose groups hold it, and
 * each stream is remembered with the child that made it.
 */
public final class CompositePeriod implements TrackPeriod, EventListenerSource {
    /** No position: a child that has no discontinuity to report. */
    public static final long TIME_UNSET = -9223372036854775807L;

    public final TrackPeriod[] periods;
    public final IdentityHashMap<IndexedBinding, Integer> streamPeriodIndices = new IdentityHashMap<>();
    public EventListenerSource callback;
    public int pendingChildPrepareCount;
    public ComponentArray trackGroups;
    public TrackPeriod[] enabledPeriods = new TrackPeriod[0];

    public CompositePeriod(TrackPeriod... periods) {
        this.periods = periods;
    }

    @Override
    public void prepareTracks(EventListenerSource callback, long positionUs) {
        this.callback = callback;
        this.pendingChildPrepareCount = periods.length;
        for (TrackPeriod period : periods) {
            period.prepareTracks(this, positionUs);
        }
    }

    @Override
    public void maybeThrowPrepareError() {
        for (TrackPeriod period : periods) {
            period.maybeThrowPrepareError();
        }
    }

    @Override
    public ComponentArray getTrackGroups() {
        return trackGroups;
    }

    @Override
    public long selectTracks(SpannableText[] selections, boolean[] mayRetainStreamFlags, IndexedBinding[] streams,
            boolean[] streamResetFlags, long positionUs) {
        int count = selections.length;
        int[] streamChildIndices = new int[count];
        int[] selectionChildIndices = new int[count];
        for (int i = 0; i < count; i++) {
            Integer child = streams[i] == null ? null : streamPeriodIndices.get(streams[i]);
            streamChildIndices[i] = child == null ? -1 : child;
            selectionChildIndices[i] = -1;
            if (selections[i] != null) {
                TrackGroup group = selections[i].getSegments();
                for (int j = 0; j < periods.length; j++) {
                    if (periods[j].getTrackGroups().indexOf(group) != -1) {
                        selectionChildIndices[i] = j;
                        break;
                    }
                }
            }
        }
        streamPeriodIndices.clear();
        IndexedBinding[] newStreams = new IndexedBinding[count];
        IndexedBinding[] childStreams = new IndexedBinding[count];
        SpannableText[] childSelections = new SpannableText[count];
        ArrayList<TrackPeriod> enabled = new ArrayList<>(periods.length);
        for (int j = 0; j < periods.length; j++) {
            for (int i = 0; i < count; i++) {
                childStreams[i] = streamChildIndices[i] == j ? streams[i] : null;
                childSelections[i] = selectionChildIndices[i] == j ? selections[i] : null;
            }
            long selectPositionUs = periods[j].selectTracks(childSelections, mayRetainStreamFlags, childStreams,
                    streamResetFlags, positionUs);
            if (j == 0) {
                positionUs = selectPositionUs;
            } else if (selectPositionUs != positionUs) {
                throw new IllegalStateException("Children enabled at different positions");
            }
            boolean periodEnabled = false;
            for (int i = 0; i < count; i++) {
                if (selectionChildIndices[i] == j) {
                    newStreams[i] = childStreams[i];
                    streamPeriodIndices.put(childStreams[i], j);
                    periodEnabled = true;
                }
            }
            if (periodEnabled) {
                enabled.add(periods[j]);
            }
        }
        System.arraycopy(newStreams, 0, streams, 0, count);
        enabledPeriods = enabled.toArray(new TrackPeriod[0]);
        return positionUs;
    }

    @Override
    public void discardBufferTo(long positionUs) {
        for (TrackPeriod period : enabledPeriods) {
            period.discardBufferTo(positionUs);
        }
    }

    /** The first enabled child may report a discontinuity; the others follow it by a seek. */
    @Override
    public long readDiscontinuity() {
        if (enabledPeriods.length == 0) {
            return TIME_UNSET;
        }
        long positionUs = enabledPeriods[0].readDiscontinuity();
        for (int i = 1; i < enabledPeriods.length; i++) {
            if (enabledPeriods[i].readDiscontinuity() != TIME_UNSET) {
                throw new IllegalStateException("Child reported discontinuity");
            }
        }
        if (positionUs != TIME_UNSET) {
            for (int i = 1; i < enabledPeriods.length; i++) {
                if (enabledPeriods[i].seekPosition(positionUs) != positionUs) {
                    throw new IllegalStateException("Children seeked to different positions");
                }
            }
        }
        return positionUs;
    }

    /** The least buffered position of the enabled children; Long.MIN_VALUE once all have ended. */
    @Override
    public long getBufferedPosition() {
        return leastOf(true);
    }

    @Override
    public long seekPosition(long positionUs) {
        if (enabledPeriods.length == 0) {
            return positionUs;
        }
        positionUs = enabledPeriods[0].seekPosition(positionUs);
        for (int i = 1; i < enabledPeriods.length; i++) {
            if (enabledPeriods[i].seekPosition(positionUs) != positionUs) {
                throw new IllegalStateException("Children seeked to different positions");
            }
        }
        return positionUs;
    }

    /** The next load position: the least of the children's; Long.MIN_VALUE once all are loaded. */
    @Override
    public long getValue() {
        return leastOf(false);
    }

    /** Asks each child whose next load is due by the given position to load on; true if any did. */
    @Override
    public boolean isExpired(long positionUs) {
        boolean madeProgress = false;
        boolean progressThisRound;
        do {
            progressThisRound = false;
            long next = getValue();
            if (next == Long.MIN_VALUE) {
                break;
            }
            for (TrackPeriod period : periods) {
                long childNext = period.getValue();
                if (childNext != Long.MIN_VALUE && childNext == next) {
                    progressThisRound |= period.isExpired(positionUs);
                }
            }
            madeProgress |= progressThisRound;
        } while (progressThisRound);
        return madeProgress;
    }

    private long leastOf(boolean buffered) {
        long least = Long.MAX_VALUE;
        for (TrackPeriod period : buffered ? enabledPeriods : periods) {
            long value = buffered ? period.getBufferedPosition() : period.getValue();
            if (value != Long.MIN_VALUE) {
                least = Math.min(least, value);
            }
        }
        return least == Long.MAX_VALUE ? Long.MIN_VALUE : least;
    }

    /** A child is prepared: once all are, their groups make this period's groups. */
    @Override
    public void addListener(TrackPeriod prepared) {
        if (--pendingChildPrepareCount > 0) {
            return;
        }
        int total = 0;
        for (TrackPeriod period : periods) {
            total += period.getTrackGroups().size;
        }
        TrackGroup[] groups = new TrackGroup[total];
        int index = 0;
        for (TrackPeriod period : periods) {
            ComponentArray childGroups = period.getTrackGroups();
            for (int i = 0; i < childGroups.size; i++) {
                groups[index++] = childGroups.components[i];
            }
        }
        trackGroups = new ComponentArray(groups);
        callback.addListener(this);
    }

    /** A child asks to load on: passed up once all children are prepared. */
    @Override
    public void removeListener(ValueSource3 source) {
        if (trackGroups == null) {
            return;
        }
        callback.removeListener(this);
    }
}
