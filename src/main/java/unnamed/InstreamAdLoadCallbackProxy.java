/*
 * Sending side of a binder callback. Each method writes its single argument into a fresh parcel
 * and sends it with a fixed transaction code: 1 for setListener, 2 for onError, 3 for onAdLoaded.
 * These codes and the argument order must match what the receiving side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class InstreamAdLoadCallbackProxy extends BinderProxy implements InstreamAdLoadCallback {
    public InstreamAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }

    @Override
    public final void setListener(InstreamAdListener instreamAdListener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils4.writeStrongInterface(obtainParcel, instreamAdListener);
        // The listener goes across as a binder interface, not a copy, so the receiver can call
        // back into it.
        transactForResult(1, obtainParcel);
    }

    @Override
    public final void onError(int errorCode) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(errorCode);
        transactForResult(2, obtainParcel);
    }

    @Override
    public final void onAdLoaded(ResponseInfoParcel responseInfoParcel) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils4.writeParcelable(obtainParcel, responseInfoParcel);
        transactForResult(3, obtainParcel);
    }
}
