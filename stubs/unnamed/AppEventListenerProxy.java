package unnamed;

import android.os.IBinder;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Client side of the app-event listener binder (the remote end of AppEventListenerStub): sendResult
 * sends transaction 1 with the name, then the value.
 */
public final class AppEventListenerProxy extends BinderProxy implements ResultListener4 {
    public AppEventListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final void sendResult(String name, String value) {
        android.os.Parcel data = obtainParcel();
        data.writeString(name);
        data.writeString(value);
        transactForResult(1, data).recycle();
    }
}
