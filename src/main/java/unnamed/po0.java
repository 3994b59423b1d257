package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class po0 extends BinderProxy implements UnconfirmedClickListener {
    public po0(IBinder iBinder) {
        // The transaction codes below must match the remote side's numbering for this interface
        // name.
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void onUnconfirmedClickReceived(String str) {
        Parcel data = obtainParcel();
        data.writeString(str);
        transactForResult(1, data);
    }

    @Override
    public final void onUnconfirmedClickCancelled() {
        transactForResult(2, obtainParcel());
    }
}
