/*
 * Shows a loaded interstitial through the holder's adapter after setting its mute state. Failures
 * are logged and rethrown as LookupException.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class InterstitialPresenter implements Applier {
    public final InitializerHolder adHolder;

    public InterstitialPresenter(InitializerHolder holder) {
        this.adHolder = holder;
    }

    @Override
    public final void apply(boolean muted, Context context) throws LookupException {
        InitializerHolder holder = adHolder;
        try {
            ((InitializerImpl)holder.adapter).setMuted(muted);
            InitializerImpl loader = (InitializerImpl)holder.adapter;
            Objects.requireNonNull(loader);
            try {
                loader.mediationAdapter.showInterstitial();
            } catch (Throwable e) {
                // Any Throwable from showInterstitial becomes a WrappedException, which the outer
                // catch logs and converts to a LookupException carrying the original cause.
                throw new WrappedException(e);
            }
        } catch (WrappedException e) {
            ParcelUtils2.logWarning("Cannot show interstitial.");
            throw new LookupException(e.getCause());
        }
    }
}
