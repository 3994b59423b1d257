/*
 * Forwards the two listener callbacks across a binder to a remote listener: transaction 1 carries
 * the asset name as a string, and transaction 2 carries no arguments of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class UnconfirmedClickListenerProxy extends BinderProxy implements UnconfirmedClickListener {
    public UnconfirmedClickListenerProxy(IBinder iBinder) {
        // The transaction codes below must match the remote side's numbering for this interface
        // name.
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void onUnconfirmedClickReceived(String assetName) {
        Parcel data = obtainParcel();
        data.writeString(assetName);
        transactForResult(1, data);
    }

    @Override
    public final void onUnconfirmedClickCancelled() {
        transactForResult(2, obtainParcel());
    }
}
