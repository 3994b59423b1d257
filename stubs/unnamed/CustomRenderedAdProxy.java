package unnamed;

import android.os.IBinder;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Client side of a remote custom-rendered ad binder.
 */
public final class CustomRenderedAdProxy extends BinderProxy implements CustomRenderedAd {
    public CustomRenderedAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }
}
