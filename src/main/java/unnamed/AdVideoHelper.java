/*
 * Holds the application context, a container view and an underlay provider for ad video. The
 * underlay starts as null, and getAdVideoUnderlay returns it only after confirming the caller is
 * on the UI thread.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class AdVideoHelper {

    public final Context appContext;

    public final ViewGroup container;

    public final Session2 underlayProvider;

    public CallbackDispatcher underlay;

    public AdVideoHelper(final Context context, final ViewGroup container, final AdBridge underlayProvider) {

        // Falls back to the given context when it has no application context.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.container = container;
        this.underlayProvider = underlayProvider;
        this.underlay = null;
    }

    public final CallbackDispatcher getAdVideoUnderlay() {

        ParcelUtils2.checkMainThread("getAdVideoUnderlay must be called from the UI thread.");
        return this.underlay;
    }
}
