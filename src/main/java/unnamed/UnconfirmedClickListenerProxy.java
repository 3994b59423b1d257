package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class UnconfirmedClickListenerProxy extends BinderProxy implements mo0 {
    public UnconfirmedClickListenerProxy(IBinder iBinder) {
        // The transaction codes below must match the remote side's numbering for this interface
        // name.
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void s2(String str) {
        Parcel data = obtainParcel();
        data.writeString(str);
        transactForResult(1, data);
    }

    @Override
    public final void z5() {
        transactForResult(2, obtainParcel());
    }
}
