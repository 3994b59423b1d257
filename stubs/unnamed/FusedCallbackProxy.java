package unnamed;

import android.os.IBinder;

// Stand-in for a Play services location internal: the fused location provider callback of another process.
public final class FusedCallbackProxy extends RemoteProxy2 implements FusedCallback {
    public FusedCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
