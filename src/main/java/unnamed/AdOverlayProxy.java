/*
 * Client-side binder proxy that forwards activity lifecycle and overlay events to a remote
 * IAdOverlay implementation, identified by the interface descriptor given to the superclass. Each
 * method gets a request parcel from obtainParcel, writes its arguments in order and sends a fixed
 * transaction code. Methods with no reply use transactOneWay. isReady and onSaveInstanceState use
 * transactForResult, read the reply, and then recycle that reply parcel themselves.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayProxy
        extends BinderProxy
        implements IAdOverlay {

    @Override
    public final boolean isReady() {
        // Transaction 11; the first int of the reply is the flag, and any nonzero value means
        // ready.
        Parcel parcel = transactForResult(11, obtainParcel());
        ClassLoader classLoader = ParcelUtils4.classLoader;
        boolean isReady = (parcel.readInt() != 0);
        parcel.recycle();
        return isReady;
    }

    public AdOverlayProxy(IBinder paramIBinder) {
        super(paramIBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final void onBackPressed() {
        transactOneWay(9, obtainParcel());
    }

    @Override
    public final void onRestart() {
        transactOneWay(2, obtainParcel());
    }

    @Override
    public final void setWrappedView(ObjectWrapper wrappedViewWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils4.writeStrongInterface(parcel, wrappedViewWrapper);
        transactOneWay(13, parcel);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(requestCode);
        parcel.writeInt(resultCode);
        ParcelUtils4.writeParcelable(parcel, intent);
        transactOneWay(12, parcel);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelUtils4.writeParcelable(parcel, bundle);
        transactOneWay(1, parcel);
    }

    @Override
    public final void onDestroy() {
        transactOneWay(8, obtainParcel());
    }

    @Override
    public final void onPause() {
        transactOneWay(5, obtainParcel());
    }

    @Override
    public final void onResume() {
        transactOneWay(4, obtainParcel());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelUtils4.writeParcelable(parcel, bundle);
        Parcel parzel = transactForResult(6, parcel);
        // A nonzero leading int means the remote side sent a bundle back, and the rest of the
        // reply is read into the caller's own bundle, so that bundle must not be null. A zero int
        // leaves the bundle unchanged.
        if (parzel.readInt() != 0) {
            bundle.readFromParcel(parzel);
        }
        parzel.recycle();
    }

    @Override
    public final void onStart() {
        transactOneWay(3, obtainParcel());
    }

    @Override
    public final void onStop() {
        transactOneWay(7, obtainParcel());
    }

}
