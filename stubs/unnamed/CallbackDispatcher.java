package unnamed;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ads SDK's video underlay (the ad video player is not rebuilt): the player
 * tells it of its events and it passes none on.
 */
public class CallbackDispatcher implements WindowVisibilityListener {
    public static int flag;
    public ViewGroup container;
    public View spinnerView;
    public TextureView textureView;
    public Bitmap frameBitmap;
    public boolean frameGrabbed;
    public boolean spinnerAdded;
    public boolean spinnerEnabled;
    public long jankThresholdMs;
    public ParentScope eventRecorder;
    public final FrameTracker frameTracker = new FrameTracker();

    /** Tracks the video's frames; restarted when a new surface comes. */
    public static class FrameTracker {
        public void restart() {
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
    }

    public void dispatch() {
    }

    public void dispatch(CallbackSource.Callback callback) {
    }

    public void notifyVisible() {
    }

    public void notifyReady() {
    }

    public void dispatch(String event, String... args) {
    }

    public void dispatchShown() {
    }

    public void dispatchHidden() {
    }

    public void notifySize(int width, int height) {
    }

    public void reportError(String what, String message) {
    }
}
