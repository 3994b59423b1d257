/*
 * Receives a binder transaction that carries a loaded custom-rendered ad and hands the ad on to a
 * CustomAdSink. onTransactInternal turns transaction code 1 into a CustomRenderedAd and calls
 * onResult. onResult wraps the ad in a CustomRenderedAdWrapper before passing it to the listener.
 * Only after that does the code write a no-exception reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class CustomRenderedAdLoadedListenerStub extends BinderStub2 implements ResultCallback10 {
    public final CustomAdSink listener;

    public CustomRenderedAdLoadedListenerStub(CustomAdSink listener) {
        super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        this.listener = listener;
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        // Any other transaction code is returned as unhandled, so the superclass can deal with it.
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        CustomRenderedAd ad;
        // A null binder becomes a null ad, and onResult still wraps and delivers it.
        if (binder == null) {
            ad = null;
        } else {
            // Use the local implementation when in-process, otherwise wrap the remote binder
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
            ad = local instanceof CustomRenderedAd ? (CustomRenderedAd) local : new CustomRenderedAdProxy(binder);
        }
        onResult(ad);
        // The reply header is written only after the listener returns, so an exception from the
        // listener skips it.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onResult(CustomRenderedAd ad) {
        this.listener.accept(new CustomRenderedAdWrapper(ad));
    }
}
