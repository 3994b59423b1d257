package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the Google Mobile Ads SDK (ads, not rebuilt): its video controller's binder interface.
 * Interface of VideoControllerStub; the members its implementers provide.
 */
public interface VideoControllerInternal extends IInterface {
    void play() throws RemoteException;

    void pause() throws RemoteException;

    void stop() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    boolean isMuted() throws RemoteException;

    int getPlaybackState() throws RemoteException;

    float getDuration() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getAspectRatio() throws RemoteException;

    void setVideoLifecycleCallbacks(VideoEventSender callbacks) throws RemoteException;

    VideoEventSender getVideoController() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    boolean hasVideoContent() throws RemoteException;
}
