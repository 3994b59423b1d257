/*
 * Reads AudioTrack timestamps and turns the track's frame position into a 64-bit count that keeps
 * growing across wraparounds. reset clears the wrap counters so a new track starts from zero, and
 * getFramePosition returns the extended count from the last successful update.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class AudioTimestampTracker extends AudioTrackWrapper {

  public long wrapCount;

  public long lastFramePosition;

  public long fullFramePosition;

  /**
   * One object is reused for every getTimestamp call, and getTimestampNanoTime reads its nanoTime
   * from the latest fill.
   */
  public final AudioTimestamp timestamp;

  public AudioTimestampTracker() {
    super(null);
    timestamp = new AudioTimestamp();
  }

  @Override
  public final void reset(AudioTrack audioTrack, boolean tunneling) {
    super.reset(audioTrack, tunneling);
    wrapCount = 0;
    lastFramePosition = 0;
    fullFramePosition = 0;
  }

  @Override
  public final boolean updateTimestamp() {
    boolean updated = audioTrack.getTimestamp(timestamp);
    if (updated) {
      long framePosition = timestamp.framePosition;
      // The reported position is a 32-bit counter; count its wraparounds to extend it.
      if (lastFramePosition > framePosition) {
          wrapCount = wrapCount + 1;
      }
      lastFramePosition = framePosition;
      // Each wrap adds 2^32 frames, so one wrap with a reported 5 gives 4294967296 + 5 =
      // 4294967301.
      fullFramePosition = framePosition + (wrapCount << 32);
    }
    return updated;
  }

  @Override
  public final long getTimestampNanoTime() {
    return timestamp.nanoTime;
  }

  @Override
  public final long getFramePosition() {
    return fullFramePosition;
  }
}
