package unnamed;

import android.os.IBinder;

// Stand-in for an internal of the ads SDK: the client of a unified native ad in another process.
public class UnifiedNativeAdProxy extends BinderProxy implements UnifiedNativeAdInterface {
    public UnifiedNativeAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }
}
