/*
 * Client-side binder proxy for a signal callback. Each method writes its arguments into a parcel
 * from the base class in declaration order. It then sends the parcel with a fixed transaction
 * code: 1 for a status change, 2 for an error and 3 for a payload.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class SignalCallbackProxy extends BinderProxy implements IPackageEventListener {
    public SignalCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final void onPayloadReceived(String name, String payload, Bundle extras) {
        Parcel data = this.obtainParcel();
        data.writeString(name);
        data.writeString(payload);
        // The bundle is written after the two strings through a helper, so the receiver must read
        // name, payload and extras in that same order.
        ParcelUtils4.writeParcelable(data, extras);
        this.transactForResult(3, data);
    }

    @Override
    public final void onError(String message) {
        Parcel data = this.obtainParcel();
        data.writeString(message);
        this.transactForResult(2, data);
    }

    @Override
    public final void onStatusChanged(String status, String detail) {
        Parcel data = this.obtainParcel();
        data.writeString(status);
        data.writeString(detail);
        this.transactForResult(1, data);
    }
}
