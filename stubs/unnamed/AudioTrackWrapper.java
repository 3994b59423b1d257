package unnamed;

import android.media.AudioTrack;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * Reads an AudioTrack's playback timestamp. This base has no timestamp source (updateTimestamp
 * gives false); AudioTimestampTracker reads AudioTrack.getTimestamp.
 */
public class AudioTrackWrapper {

    public AudioTrack audioTrack;
    public boolean tunneling;

    public AudioTrackWrapper(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }

    /** Starts over with the given track. */
    public void reset(AudioTrack audioTrack, boolean tunneling) {
        this.audioTrack = audioTrack;
        this.tunneling = tunneling;
    }

    /** Whether a new timestamp was read. */
    public boolean updateTimestamp() {
        return false;
    }

    /** System time (ns) of the last timestamp; only after updateTimestamp gave true. */
    public long getTimestampNanoTime() {
        throw new UnsupportedOperationException();
    }

    /** Frame position of the last timestamp; only after updateTimestamp gave true. */
    public long getFramePosition() {
        throw new UnsupportedOperationException();
    }
}
