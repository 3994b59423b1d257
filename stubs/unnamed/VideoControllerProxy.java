/*
 * Each method returns at once without a binder transaction, giving false, zero or null, unlike a
 * real proxy, which calls the remote controller.
 */
package unnamed;

import android.os.IBinder;

/** Stand-in for the ads SDK's proxy to a remote video controller (the ad service is not rebuilt): no video plays. */
public final class VideoControllerProxy extends BinderProxy implements VideoControllerInternal {
    public VideoControllerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public void play() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public int getPlaybackState() {
        return 0;
    }

    @Override
    public float getDuration() {
        return 0;
    }

    @Override
    public float getCurrentTime() {
        return 0;
    }

    @Override
    public float getAspectRatio() {
        return 0;
    }

    @Override
    public void setVideoLifecycleCallbacks(VideoEventSender callbacks) {
    }

    @Override
    public VideoEventSender getVideoController() {
        return null;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public boolean hasVideoContent() {
        return false;
    }
}
