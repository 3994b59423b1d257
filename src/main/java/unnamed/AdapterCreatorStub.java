/*
 * Binder stub that answers remote calls by transaction code, reading one string argument and
 * delegating to this object's AdSettings methods. asInterface picks a local object or a remote
 * proxy for a binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdapterCreatorStub extends BinderStub2 implements AdService {
    public AdapterCreatorStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    /**
     * Codes 1 and 3 reply with an adapter interface, and code 2 replies with a loaded flag written
     * as 1 or 0. Any other code returns false, which marks it as unhandled.
     */
    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        IInterface adapter;
        if (code == 1) {
            // The cast requires each concrete subclass to also implement AdSettings, or a
            // ClassCastException is thrown.
            adapter = ((AdSettings) this).getBannerAd(data.readString());
        } else if (code == 2) {
            boolean isLoaded = ((AdSettings) this).isAdLoaded(data.readString());
            reply.writeNoException();
            ClassLoader classLoader = ParcelUtils4.classLoader;
            reply.writeInt(isLoaded ? 1 : 0);
            return true;
        } else if (code != 3) {
            return false;
        } else {
            adapter = ((AdSettings) this).getInterstitialAd(data.readString());
        }
        reply.writeNoException();
        ParcelUtils4.writeStrongInterface(reply, adapter);
        return true;
    }

    public static AdService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A null binder yields null. A same-process binder returns its local AdService; otherwise
        // calls go through AdapterCreatorProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        return queryLocalInterface instanceof AdService ? (AdService) queryLocalInterface : new AdapterCreatorProxy(iBinder);
    }
}
