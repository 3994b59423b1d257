/*
 * Runnable that creates an AdWebView3 with the owner's config and the debug flag, then initialises
 * it with the given settings. It then registers the view in the owner's adViews map under its
 * adId. This task adds the view only after init has returned.
 */
package unnamed;

import android.content.Context;

public class ViewInitTask implements Runnable {
    public final AdOwner owner;
    public final Context context;
    public final boolean debugEnabled;
    public final ActionMessage2 settings;

    public ViewInitTask(AdOwner owner, Context context, boolean debugEnabled, ActionMessage2 settings) {
        this.owner = owner;
        this.context = context;
        this.debugEnabled = debugEnabled;
        this.settings = settings;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The view is built on the application context rather than on the context that was passed
        // in.
        AdWebView3 adWebView = new AdWebView3(this.context.getApplicationContext(), this.owner.adConfig.getConfig(), this.debugEnabled);
        adWebView.init(true, this.settings);
        this.owner.adViews.put(adWebView.adId, adWebView);
    }
}
