/*
 * Serves as the binder stub for the custom click listener interface. It unpacks transaction code 1
 * into a template ad object and an asset name and passes both to onResult.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeCustomClickStub extends BinderStub2 implements ResultListener9 {

    public NativeCustomClickStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        // Only code 1 is handled; any other code returns false without touching the parcels.
        if (code == 1) {
            ShareServiceInterface templateAd;
            IBinder binder = data.readStrongBinder();

            if (binder == null) {
                templateAd = null;
            }
            else {
                // A binder in the same process gives its local object directly, a remote one is
                // wrapped in ShareServiceProxy, and a null binder gives a null ad.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                templateAd = ((localInterface instanceof ShareServiceInterface)) ? (ShareServiceInterface) localInterface : new ShareServiceProxy(binder);
            }

            // The reads follow the parcel's write order: the binder first, then the asset name.
            String assetName = data.readString();
            this.onResult(templateAd, assetName);
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
