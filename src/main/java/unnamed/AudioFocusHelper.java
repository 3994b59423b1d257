/*
 * Keeps audio focus in step with playback. A caller sets playing, paused and volume, then calls
 * updateAudioFocus. That method requests transient focus when sound should be heard and abandons
 * focus otherwise. The system reports later focus changes through onAudioFocusChange, and each
 * change is passed on to the callback.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

@TargetApi(14)
public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;
    public boolean hasFocus;
    public final AudioFocusCallback callback;
    public boolean playing;
    public boolean paused;
    public float volume;

    public AudioFocusHelper(Context context, AudioFocusCallback callback) {
        volume = 1.0F;
        audioManager = (AudioManager)context.getSystemService("audio");
        this.callback = callback;
    }

    public final void stop() {
        playing = false;
        updateAudioFocus();
    }

    public final void updateAudioFocus() {
        AudioManager manager;
        // Focus is wanted only while playing, not paused, and audible. Volume 0 counts as silent,
        // so muting releases focus.
        boolean shouldHaveFocus = playing && !paused && volume > 0.0F;
        if (!shouldHaveFocus || hasFocus) {
            if (!shouldHaveFocus && hasFocus) {
                manager = audioManager;
                if (manager != null && hasFocus) {
                    // Focus is still held when abandoning it fails
                    hasFocus = manager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
                }
                callback.onFocusChanged();
            }

        } else {
            manager = audioManager;
            if (manager != null && !hasFocus) {
                hasFocus = manager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            }
            callback.onFocusChanged();
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Gain codes are positive and loss codes, including transient and duck losses, are
        // negative, so any loss clears hasFocus.
        hasFocus = focusChange > 0;
        callback.onFocusChanged();
    }
}
