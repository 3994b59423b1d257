/*
 * Holds a flag, an event-listener interface and a raw binder, and writes them to a parcel as a
 * headed object with three numbered fields. The constructor turns the incoming listener binder
 * into an interface, and writeToParcel turns that interface back into a binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppEventListenerParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppEventListenerParcel> CREATOR = new ParcelableBinderCreator();
    public final boolean enabled;
    public final ResultListener4 listener;
    public final IBinder binder;


    public AppEventListenerParcel(boolean enabled, IBinder iBinder,
                                  IBinder binder) {
        ResultListener4 appEventListener = null;

        this.enabled = enabled;
        if (iBinder != null) {
            int i = AppEventListenerStub.DEFAULT_VALUE;
            // When the binder lives in this process and carries that descriptor, the local object
            // is used directly; otherwise, including when queryLocalInterface returns null, a
            // proxy forwards calls across the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            appEventListener = queryLocalInterface instanceof ResultListener4
                    ? (ResultListener4) queryLocalInterface
                    : new AppEventListenerProxy(iBinder);
        }
        this.listener = appEventListener;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position is handed to finishObjectHeader at the end, so these two
        // calls must bracket every field write.
        int headerStart = ParcelUtils2.beginObjectHeader(dest, 20293);
        // Field 1 is declared with a 4-byte payload to match the single int written next for the
        // boolean.
        ParcelUtils2.writeHeader(dest, 1, 4);
        dest.writeInt(this.enabled ? 1 : 0);

        IInterface iInterface = this.listener;
        // A null listener is still written, as a null binder in field 2, rather than skipped.
        IBinder asBinder = iInterface == null ? null : iInterface.asBinder();

        ParcelUtils2.writeIBinder(dest, 2, asBinder, false);
        ParcelUtils2.writeIBinder(dest, 3, this.binder, false);
        ParcelUtils2.finishObjectHeader(dest, headerStart);
    }
}
