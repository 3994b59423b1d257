package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdapterCreatorStub extends BinderStub2 implements AdService {
    public AdapterCreatorStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public final boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2, int i2) {
        IInterface adapter;
        if (i == 1) {
            adapter = ((AdSettings) this).getBannerAd(parcel.readString());
        } else if (i == 2) {
            boolean isLoaded = ((AdSettings) this).isAdLoaded(parcel.readString());
            parcel2.writeNoException();
            ClassLoader classLoader = ParcelUtils4.classLoader;
            parcel2.writeInt(isLoaded ? 1 : 0);
            return true;
        } else if (i != 3) {
            return false;
        } else {
            adapter = ((AdSettings) this).getInterstitialAd(parcel.readString());
        }
        parcel2.writeNoException();
        ParcelUtils4.writeStrongInterface(parcel2, adapter);
        return true;
    }

    public static AdService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        return queryLocalInterface instanceof AdService ? (AdService) queryLocalInterface : new AdapterCreatorProxy(iBinder);
    }
}
