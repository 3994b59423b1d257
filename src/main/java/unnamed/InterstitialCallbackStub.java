package unnamed;

import android.os.Parcel;

public abstract class InterstitialCallbackStub extends BinderStub2 implements MessageListener {
    public InterstitialCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }

    @Override
    public final boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2, int flags) {
        // Only codes 2, 3 and 4 are handled; code 3 always reports error code 0. The cast requires
        // an InterstitialCallbackImpl instance.
        if (i == 2) {
            ((InterstitialCallbackImpl) this).owner.listener.onLoaded();
        } else if (i == 3) {
            ((InterstitialCallbackImpl) this).owner.listener.onLoadFailed(0, parcel.readString());
        } else if (i != 4) {
            // Other codes return false and write no reply.
            return false;
        } else {
            ResponseInfoParcel info = ParcelUtils4.readParcelable(parcel, ResponseInfoParcel.CREATOR);
            ((InterstitialCallbackImpl) this).owner.listener.onLoadError(info);
        }
        parcel2.writeNoException();
        return true;
    }
}
