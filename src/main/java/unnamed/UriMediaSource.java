/*
 * Media source for one URI. open stores the listener and reports a timeline with no duration.
 * createChannel builds a ReleaseOwner period that reads through a new data source and extractor
 * set, and release stops and cleans up such a period. onEvent forwards timelines to the stored
 * listener and prefers ones with a known first time. open must therefore run before onEvent, and
 * flush clears the listener again.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

public final class UriMediaSource implements TransportSession, EventListener3 {
   public EventListener3 listener;
   public Timeline timeline;
   /**
    * This becomes true once a timeline whose first period has a set time has been accepted, and it
    * then blocks timelines without one.
    */
   public boolean hasTimeline;
   public final Uri uri;
   public final DataSourceFactory dataSourceFactory;
   public final ExtractorSetFactory extractorsFactory;
   /**
    * This holder is reused: getPeriod fills it on each onEvent call.
    */
   public final TimedPair period;
   public final int minRetryCount;
   public final Handler eventHandler;
   public final VideoEventListener eventListener;
   public final int bufferSize;

   public UriMediaSource (Uri uri, DataSourceFactory dataSourceFactory, ExtractorSetFactory extractorsFactory, int minRetryCount, Handler eventHandler, VideoEventListener eventListener, int bufferSize) {
     this.uri = uri;
     this.dataSourceFactory = dataSourceFactory;
     this.extractorsFactory = extractorsFactory;
     this.minRetryCount = minRetryCount;
     this.eventHandler = eventHandler;
     this.eventListener = eventListener;
     this.bufferSize = bufferSize;
     this.period = new TimedPair();
   }

   @Override
   public final void open(PlayerContext exoPlayer, boolean masterExoPlayer, EventListener3 listener) {
    this.listener = listener;
    // Start with a timeline whose duration is unset
    this.timeline = new SingleWindowTimeline(-9223372036854775807L, false);
    listener.onEvent(this.timeline, null);
   }

   @Override
   public final TrackPeriod createChannel(int id, BufferAllocator allocator) {
      // Only channel id 0 passes the check.
      ParcelUtils2.checkArgument(id == 0);
      // Each call creates a new data source and a new set of extractors. This source is passed in
      // as well, so the period keeps a reference to it.
      return new ReleaseOwner(this.uri, this.dataSourceFactory.createDataSource(), this.extractorsFactory.createExtractors(), this.minRetryCount, this.eventHandler, this.eventListener, this, allocator, null, this.bufferSize);
   }

   @Override
   public final void release(TrackPeriod mediaPeriod) {
     // Periods not made by createChannel fail this cast with ClassCastException.
     ReleaseOwner extractingMediaPeriod = (ReleaseOwner) mediaPeriod;
      ExtractorSelector extractorHolder = extractingMediaPeriod.extractorHolder;
      LoaderTask loader = extractingMediaPeriod.loader;
      ReleaseTask releaseTask = new ReleaseTask(extractingMediaPeriod, extractorHolder);

      ResultFuture task = loader.task;
      // A load still in flight is cancelled with true before the release task is queued.
      if (task != null) {
         task.cancel(true);
      }

      // If the loader's executor is a standard ExecutorService, shutdown still runs the release
      // task queued here but refuses any later submissions.
      loader.executor.execute(releaseTask);
      loader.executor.shutdown();
      // Passing a null token makes Handler remove every pending callback and message for this
      // period.
      extractingMediaPeriod.handler.removeCallbacksAndMessages(null);
      extractingMediaPeriod.released = true;
   }

   @Override
   public final void onEvent(Timeline timeline, Object manifest) {
     boolean hasDuration;
     // For example, a timeline whose first period time is 0 counts as having a duration, while one
     // that still holds the sentinel does not.
     if (timeline.getPeriod(0, this.period, false).firstTime != -9223372036854775807L) {
       hasDuration = true;
     } else {
       hasDuration = false;
     }

     // Keep a timeline with a known duration rather than one without
     if (this.hasTimeline && !hasDuration) {
       return;
     }
     this.timeline = timeline;
     this.hasTimeline = hasDuration;
     // After flush, the listener is null, so this call throws NullPointerException until open runs
     // again.
     this.listener.onEvent(timeline, null);
   }

   @Override
   public final void close() {
   }

   @Override
   public final void flush() {
     // flush clears only the listener, and the current timeline and flag stay set.
     this.listener = null;
   }
}
