package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * Holds the playback volume and an enabled flag.
 */
public final class AudioVolumeState {

    public boolean enabled = false;
    public float volume = 1f;

    public synchronized boolean isEnabled() { return enabled; }

    public synchronized float getVolume() {
        // A negative stored volume reads as full volume 1f. Other values pass through unchanged,
        // including ones above 1.
        if (volume < 0f) return 1f;
        return volume;
    }

    /**
     * Reads the current system media volume as a normalised 0..1 ratio.
     * Returns 0f if the AudioManager service is unavailable or the maximum volume is 0.
     */
    public static float getSystemVolumeRatio(Context ctx) {
        AudioManager mgr = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        if (mgr == null) {
            return 0f;
        }
        int max     = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (max == 0) {
            return 0f;
        }
        // For example, current 5 of max 15 gives about 0.33.
        return (float) current / (float) max;
    }

}
