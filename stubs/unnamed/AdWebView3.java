package unnamed;

import android.content.Context;

import org.json.JSONArray;

/**
 * Stand-in for the ad SDK's (AdColony's) web view (the ad service is not rebuilt): its id, the
 * messages queued for its script, its link and tracking label. It runs no script.
 */
public class AdWebView3 {
    public final Context context;
    public final int adId;
    public final int webViewId;
    public final boolean debugEnabled;
    public final Object messageLock = new Object();
    public JSONArray pendingMessages = new JSONArray();
    public boolean ready;
    public String url;
    public String trackingLabel;

    public AdWebView3(Context context, int adId, boolean debugEnabled) {
        this.context = context;
        this.adId = adId;
        this.webViewId = adId;
        this.debugEnabled = debugEnabled;
    }

    /** Sets the view up with the controller's settings; with no script engine it stays not ready. */
    public void init(boolean interstitial, ActionMessage2 settings) {
    }

    public void evaluateScript(String script) {
    }
}
