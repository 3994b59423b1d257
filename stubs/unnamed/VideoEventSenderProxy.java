package unnamed;

import android.os.IBinder;

/** Stand-in for the ads SDK's proxy to a remote video lifecycle callback (the ad service is not rebuilt): nothing is sent. */
public final class VideoEventSenderProxy extends BinderProxy implements VideoEventSender {
    public VideoEventSenderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public void sendVideoPlay() {
    }

    @Override
    public void sendVideoPause() {
    }

    @Override
    public void sendVideoEnd() {
    }
}
