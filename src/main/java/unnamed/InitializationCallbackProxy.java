/*
 * Client-side binder proxy that forwards a list of adapter initialization statuses to a remote
 * callback by writing them into a parcel and sending transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class InitializationCallbackProxy extends BinderProxy implements InitializationCallback {
    public InitializationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override // unnamed.InitializationCallback
    public final void onInitializationStatus(List<AdapterStatusParcel> list) {
        Parcel parcel = obtainParcel();
        parcel.writeTypedList(list);
        transactForResult(1, parcel);
    }
}
