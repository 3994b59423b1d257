/*
 * Forwards an interstitial ad's metadata to the adapter's mediation listener whenever the
 * inherited hook runs. It reads the metadata over a remote call, with an empty Bundle as the
 * default. It then checks for the main thread, logs, and hands the bundle to the listener's
 * delegate. Remote failures at either step are logged and swallowed, so the caller never sees a
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Passes changed ad metadata on to the adapter's mediation listener.
 */
public final class AdMetadataNotifier extends DeprecatedPlaceholder {

    public final AbstractAdViewAdapter adapter;

    public AdMetadataNotifier(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void doNothing() {
        // Nothing happens unless both adapter accessors return non-null values.
        if (AbstractAdViewAdapter.zzb(adapter) != null &&
                AbstractAdViewAdapter.zza(adapter) != null) {
            InterstitialAdWrapper wrapper = AbstractAdViewAdapter.zzb(adapter).interstitial;
            // Falls back to an empty bundle when there is no ad manager or the call fails
            Bundle metadata = new Bundle();
            try {
                RemoteAdManager adManager = wrapper.adManager;
                if (adManager != null) {
                    metadata = adManager.getAdMetadata();
                }
            } catch (RemoteException e) {
                ParcelUtils2.logRemoteError("#007 Could not call remote method.", e);
            }
            DirectAdImpressionReporter directAdImpressionReporter =
                    (DirectAdImpressionReporter) AbstractAdViewAdapter.zza(adapter);
            ParcelUtils2.checkMainThread("#008 Must be called on the main UI thread.");
            ParcelUtils2.logInfo("Adapter called onAdMetadataChanged.");
            try {
                // Receives the remote metadata or, if there is no ad manager or the call failed,
                // the empty default.
                directAdImpressionReporter.delegate.onAdMetadataChanged(metadata);
            } catch (RemoteException e) {
                ParcelUtils2.logRemoteError("#007 Could not call remote method.", e);
            }
        }
    }
}
