/*
 * Declares a media period contract. It covers preparing with a listener source and start position,
 * selecting tracks into stream slots, discarding the buffer, reading discontinuities and seeking,
 * on top of the inherited value and expiry checks.
 */
package unnamed;

public interface TrackPeriod extends ValueSource3 {

  @Override
  long getValue();

  @Override
  boolean isExpired(long now);

  void prepareTracks(EventListenerSource listenerSource, long positionUs);

  void maybeThrowPrepareError();

  ComponentArray getTrackGroups();

  long selectTracks(
      SpannableText[] selections,
      boolean[] mayRetainStreamFlags,
      IndexedBinding[] streams,
      boolean[] streamResetFlags,
      long positionUs);

  void discardBufferTo(long positionUs);

  long readDiscontinuity();

  long getBufferedPosition();

  long seekPosition(long positionUs);
}
