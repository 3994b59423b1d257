/*
 * Binder stub for the named interstitial callback interface. Each incoming transaction code is
 * mapped to a call on the owner's listener. Code 2 reports a load, 3 a failure carrying a string
 * from the parcel, and 4 an error built from a ResponseInfoParcel. Because `this` is cast to
 * InterstitialCallbackImpl, only that subclass can handle these codes.
 */
package unnamed;

import android.os.Parcel;

public abstract class InterstitialCallbackStub extends BinderStub2 implements MessageListener {
    public InterstitialCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        if (code == 2) {
            ((InterstitialCallbackImpl) this).owner.listener.onLoaded();
        } else if (code == 3) {
            ((InterstitialCallbackImpl) this).owner.listener.onLoadFailed(0, data.readString());
        } else if (code != 4) {
            // Unknown codes return false without writing anything to the reply.
            return false;
        } else {
            // Code 4 reads the parcelable from the incoming data before handing it to the
            // listener.
            ResponseInfoParcel info = ParcelUtils4.readParcelable(data, ResponseInfoParcel.CREATOR);
            ((InterstitialCallbackImpl) this).owner.listener.onLoadError(info);
        }
        // The no-exception marker is written only after one of the handled codes has run.
        reply.writeNoException();
        return true;
    }
}
