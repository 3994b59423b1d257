/*
 * Binder proxy that forwards a paid ad event to a remote listener. The event is written as a
 * parcelable and sent through transactOneWay with code 1, and nothing is read back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class PaidEventListenerProxy extends BinderProxy implements SessionHandler {
    public PaidEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final void onPaidEvent(AdEvent adEvent) {
        Parcel parcel = obtainParcel();
        ParcelUtils4.writeParcelable(parcel, adEvent);
        transactOneWay(1, parcel);
    }
}
