/*
 * Sends load-callback events across a binder. Each method packs its single argument into a parcel
 * from obtainParcel and hands it to transactForResult under a fixed code: onStatus uses 1,
 * onUpdate uses 2 and onContest uses 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AppOpenAdLoadCallbackProxy extends BinderProxy implements IAppOpenAdLoadCallback {
    public AppOpenAdLoadCallbackProxy(IBinder base) {
        // The descriptor string is handed to BinderProxy together with the remote binder.
        super(base, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public final void onStatus(RemoteEventService data) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, data);
        transactForResult(1, parcel);
    }

    @Override
    public final void onContest(ResponseInfoParcel data) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, data);
        transactForResult(3, parcel);
    }

    @Override
    public final void onUpdate(int data) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(data);
        transactForResult(2, parcel);
    }
}
