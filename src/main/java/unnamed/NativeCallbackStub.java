/*
 * Decodes binder transactions for a native-ad callback interface and forwards them to a listener.
 * Code 1 carries a binder for a native ad mapper, which is stored on the parent before onAdLoaded
 * fires. Codes 2 and 3 report a load failure, with a message or a response-info parcel. Every
 * handled code casts this to StringEventForwarder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeCallbackStub extends BinderStub2 implements ResultCallback8 {
    public NativeCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    /**
     * @return a value to denote if the parcel was handled; {@code true} means it was handled.
     */
    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        // Codes other than 1, 2 and 3 return false with no reply written. The three handled codes
        // write a no-exception reply and return true.
        if (code != 1) {
            if (code == 2) {
                StringEventForwarder forwarder = (StringEventForwarder) this;
                String msg = data.readString();
                // This path always reports error code 0.
                forwarder.handler.listener.onAdFailedToLoad(0, msg);
            } else if (code != 3) {
                return false;
            } else {
                ResponseInfoParcel parcelFromParcel = ParcelUtils4.readParcelable(data, ResponseInfoParcel.CREATOR);
                StringEventForwarder forwarder = (StringEventForwarder) this;
                forwarder.handler.listener.onAdFailedToLoadWithInfo(parcelFromParcel);
            }
        } else {
            IBinder binder = data.readStrongBinder();
            INativeAd mapper = null;
            if (binder != null) {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
                // A binder in the same process returns its local object directly; otherwise calls
                // go through a proxy. A null binder leaves the mapper null.
                mapper = queryLocalInterface instanceof INativeAd ? (INativeAd) queryLocalInterface : new UnifiedNativeAdMapperProxy(binder);
            }
            StringEventForwarder forwarder = (StringEventForwarder) this;
            forwarder.parent.adMapper = mapper;
            forwarder.handler.listener.onAdLoaded();
        }
        reply.writeNoException();
        return true;
    }
}
