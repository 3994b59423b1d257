/*
 * Binder proxy that forwards a metadata-changed notification to the remote listener as transaction
 * code 1.
 */
package unnamed;

import android.os.IBinder;

public final class AdMetadataListenerProxy extends BinderProxy implements UpdateCallback {

    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onUpdate() {
        // The reply parcel is recycled without being read.
        transactForResult(1, obtainParcel()).recycle();
    }
}
