/*
 * Wraps an optional delegate and an optional native ad behind the video-controller interface.
 * Controller lookup and lifecycle callbacks go to the delegate under a lock, while duration and
 * current time come from the native ad, with 0 when it is absent. Every other playback call throws
 * a RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import javax.annotation.Nullable;

public final class VideoControllerWrapper extends VideoControllerStub {
    /**
     * Guards access to delegate, the only non-final reference in this class.
     */
    public final Object lock = new Object();
    @Nullable
    public AdDelegate delegate;
    @Nullable
    public final INativeAd videoController;

    public VideoControllerWrapper(@Nullable AdDelegate adChoicesLayout, @Nullable INativeAd videoController) {
        this.delegate = adChoicesLayout;
        this.videoController = videoController;
    }

    @Override
    public final void setMuted(boolean mute) {
        try {
            // The checked RemoteException reaches callers of this override through sneakyThrow
            // even though the method declares no exception.
            throw new RemoteException();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int getPlaybackState() {
        try {
            throw new RemoteException();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final VideoEventSender getVideoController() {
        synchronized (this.lock) {
            // Returns null when no delegate is set.
            return this.delegate != null ? this.delegate.getVideoController() : null;
        }
    }

    @Override
    public final boolean isMuted() {
        try {
            throw new RemoteException();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void play() {
        try {
            throw new RemoteException();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean isPlaying() {
        try {
            throw new RemoteException();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean hasVideoContent() {
        try {
            throw new RemoteException();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final float getAspectRatio() {
        try {
            throw new RemoteException();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final float getDuration() {
        if (this.videoController != null){
            return videoController.getVideoDuration();
        }
        return 0;
    }

    @Override
    public final void setVideoLifecycleCallbacks(VideoEventSender ik) {
        synchronized (this.lock) {
            // Without a delegate the callbacks are dropped.
            if (this.delegate != null) {
                this.delegate.setVideoLifecycleCallbacks(ik);
            }
        }
    }

    @Override
    public final void pause() {
        try {
            throw new RemoteException();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void stop() {
        try {
            throw new RemoteException();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final float getCurrentTime() {
        if (this.videoController != null) {
            return videoController.getCurrentTime();
        }
        return 0;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it checks nothing and the original exception
        // passes through. The RuntimeException return type only lets callers write throw, so the
        // compiler sees their method end.
        throw (T) thrown;
    }
}
