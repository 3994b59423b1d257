/*
 * Carries a location options request plus two optional binder callbacks across a parcel. The
 * constructor turns each raw IBinder into a typed interface: it uses the local object when the
 * binder lives in this process and a proxy otherwise. writeToParcel reverses this, writing each
 * interface back as its binder in numbered fields 1 to 4.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestParcel extends AbstractSafeParcelable {

    /**
     * Rebuilds instances on the receiving side. The fields it reads must match the numbered fields
     * written in writeToParcel.
     */
    public static final Parcelable.Creator<LocationRequestParcel> CREATOR = new LocationRequestParcelCreator();

    public LocationOptionsRequest request;

    public FusedCallback fusedCallback;

    public int versionCode;

    public OrientationListener orientationListener;

    public LocationRequestParcel(final int versionCode, final LocationOptionsRequest request, final IBinder orientationListener, final IBinder fusedCallback) {
        this.versionCode = versionCode;
        this.request = request;
        OrientationListener orientationListener2 = null;
        // A null binder stays null. Otherwise, queryLocalInterface returns the in-process object
        // when the descriptor matches, so calls skip IPC, and any other binder is wrapped in a
        // proxy.
        if (orientationListener == null) {
            orientationListener2 = null;
        }
        else {
            final IInterface localInterface = orientationListener.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
            if (localInterface instanceof OrientationListener) {
                orientationListener2 = (OrientationListener)localInterface;
            }
            else {
                orientationListener2 = new DeviceOrientationListenerProxy(orientationListener);
            }
        }
        this.orientationListener = orientationListener2;
        FusedCallback fusedCallback2;
        if (fusedCallback == null) {
            fusedCallback2 = null;
        }
        else {
            // Same resolution as for the orientation listener, under the fused provider callback
            // descriptor.
            final IInterface localInterface2 = fusedCallback.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            if (localInterface2 instanceof FusedCallback) {
                fusedCallback2 = (FusedCallback)localInterface2;
            }
            else {
                fusedCallback2 = new FusedCallbackProxy(fusedCallback);
            }
        }
        this.fusedCallback = fusedCallback2;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The returned position is handed back to finishObjectHeader, which closes the object
        // after all four fields are written.
        final int beginObjectHeader = ParcelUtils2.beginObjectHeader(parcel, 20293);
        final int versionCode = this.versionCode;
        // Field 1, the version code, is written as a raw int after its own header. Fields 2 to 4
        // go through helpers that take the field number.
        ParcelUtils2.writeIntHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        ParcelUtils2.writeParcelable(parcel, 2, this.request, n, false);
        final IInterface orientationListener = this.orientationListener;
        IBinder asBinder;
        // A null interface is written as a null binder, matching the constructor, which turns a
        // null binder back into a null callback.
        if (orientationListener == null) {
            asBinder = null;
        }
        else {
            asBinder = orientationListener.asBinder();
        }
        ParcelUtils2.writeIBinder(parcel, 3, asBinder, false);
        final IInterface fusedCallback = this.fusedCallback;
        IBinder asBinder2;
        if (fusedCallback == null) {
            asBinder2 = null;
        }
        else {
            asBinder2 = fusedCallback.asBinder();
        }
        ParcelUtils2.writeIBinder(parcel, 4, asBinder2, false);
        ParcelUtils2.finishObjectHeader(parcel, beginObjectHeader);
    }
}
