package unnamed;

import android.content.Context;

import java.util.HashMap;

/** Stand-in for the AdColony SDK's controller: app id, options, zones by id, reward listener, sessions, held
 * messages.
 */
public class AdOwner extends AdColonyController {
    public final HashMap<String, CacheEntry> zones = new HashMap<>();
    public String appId;
    public AdColonyOptions options;
    public RewardListener rewardListener;
    public boolean interstitialActive;
    public final WebViewIds adConfig = new WebViewIds();
    public final HashMap<Integer, AdWebView3> adViews = new HashMap<>();
    /** The controller's session, its session manager, and the messages held back while the app is in the background. */
    public final AdColonySession session = new AdColonySession();
    public final AdColonySessionManager sessionManager = new AdColonySessionManager();
    public ActionMessage2 pendingMessage;
    public final PendingMessages pendingMessages = new PendingMessages();
    public boolean inBackground;
    public boolean restartOnResume;

    public AdColonySessionManager getSessionManager() {
        return sessionManager;
    }
    public final Analytics analytics = new Analytics();

    public final Logger logger = new Logger();

    public Logger getLogger() {
        return logger;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    /** Hands out the ids of the controller's web views. */
    public static final class WebViewIds {
        private int last;

        public synchronized int getConfig() {
            return ++last;
        }
    }

    /** The controller's event log; no events leave the app. */
    public static final class Analytics {
        public void logEvent(String label) {
        }
    }

    /** The zone with this id, made and kept on first use. */
    public CacheEntry getZone(String zoneId) {
        CacheEntry zone = zones.get(zoneId);
        if (zone == null) {
            zone = new CacheEntry(zoneId);
            zones.put(zoneId, zone);
        }
        return zone;
    }

    /** Starts the ad service for the app; the stand-in ad service has nothing to start. */
    public void init(Context context, Object options) {
    }
}
