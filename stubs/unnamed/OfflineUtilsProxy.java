package unnamed;

import android.content.Intent;
import android.os.IBinder;

/** Stand-in for the Google Mobile Ads SDK's proxy of a remote offline utilities object (no remote side here). */
public final class OfflineUtilsProxy extends BinderProxy implements OfflineUtils {
    public OfflineUtilsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public void onIntent(Intent intent) {
    }
}
