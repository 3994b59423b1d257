/*
 * Answers media-period calls with fixed values, such as null track groups.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;

/**
 * Stand-in for the ad video player's extracting media period (the ad video player is not
 * rebuilt): it holds what its load and release tasks read and loads no media.
 */
public final class ReleaseOwner implements TrackPeriod, UpstreamListener {
    public final Uri uri;
    public final DataSource2 dataSource;
    public final ExtractorSelector extractorHolder;
    public final LoaderTask loader = new LoaderTask("Loader:ExtractorMediaPeriod");
    public final Handler handler = new Handler();
    public final Runnable runnable = () -> { };
    public final Runnable continueLoadingRunnable = () -> { };
    public final SparseArray<Releasable> outputs = new SparseArray<>();
    public final VideoEventListener videoListener;
    public final String cacheKey;
    public final long checkIntervalBytes;
    public boolean released;

    /**
     * The retry count, event handler, source listener and allocator are ignored here.
     */
    public ReleaseOwner(Uri uri, DataSource2 dataSource, Extractor[] extractors, int minRetryCount, Handler eventHandler,
            VideoEventListener eventListener, EventListener3 sourceListener, BufferAllocator allocator, String customCacheKey,
            int continueLoadingCheckIntervalBytes) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractorHolder = new ExtractorSelector(extractors, null);
        this.videoListener = eventListener;
        this.cacheKey = customCacheKey;
        this.checkIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    @Override
    public long getValue() {
        return Long.MIN_VALUE;
    }

    @Override
    public boolean isExpired(long now) {
        return false;
    }

    @Override
    public void prepareTracks(EventListenerSource listenerSource, long positionUs) {
    }

    @Override
    public void maybeThrowPrepareError() {
    }

    @Override
    public ComponentArray getTrackGroups() {
        return null;
    }

    @Override
    public long selectTracks(SpannableText[] selections, boolean[] mayRetainStreamFlags, IndexedBinding[] streams,
            boolean[] streamResetFlags, long positionUs) {
        return positionUs;
    }

    @Override
    public void discardBufferTo(long positionUs) {
    }

    @Override
    public long readDiscontinuity() {
        return -9223372036854775807L;
    }

    @Override
    public long getBufferedPosition() {
        // Long.MIN_VALUE means end of source to ExoPlayer, though real periods report buffered
        // progress.
        return Long.MIN_VALUE;
    }

    @Override
    public long seekPosition(long positionUs) {
        return positionUs;
    }
}
