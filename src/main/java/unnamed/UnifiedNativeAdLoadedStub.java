/*
 * Receives binder transactions for the unified-native-ad-loaded listener and forwards the
 * delivered ad to onUnifiedNativeAdLoaded. The object is cast to UnifiedNativeAdLoadedListener, so
 * a subclass that does not implement it throws ClassCastException on the first ad.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class UnifiedNativeAdLoadedStub extends BinderStub2 implements Observer {
    public UnifiedNativeAdLoadedStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled; any other code returns false without touching the
        // parcels.
        if (code != 1) {
            return false;
        }
        // The ad arrives as a strong binder, and a null binder is passed on as a null ad.
        IBinder binder = data.readStrongBinder();
        UnifiedNativeAdInterface nativeAd;
        if (binder == null) {
            nativeAd = null;
        } else {
            // Use the local implementation when in-process, otherwise wrap the remote binder
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            nativeAd = localInterface instanceof UnifiedNativeAdInterface ? (UnifiedNativeAdInterface) localInterface : new UnifiedNativeAdProxy(binder);
        }
        ((UnifiedNativeAdLoadedListener) this).onUnifiedNativeAdLoaded(nativeAd);
        // writeNoException marks success in the reply before true tells the binder the code was
        // handled.
        reply.writeNoException();
        return true;
    }
}
