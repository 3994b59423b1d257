package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/** Stand-in for the AdColony SDK's entry point (ads are not rebuilt): configure records the app, its options and
 * zones; every request is answered, on the main thread, as not filled.
 */
public final class Navigator {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Used as a provider module too: the request components it provides. */
    public RequestComponents requestComponents;

    private Navigator() {
    }

    /** Starts the ad service's work for a resumed activity; with no ad controller there is none. */
    public static void start(android.app.Activity activity, AdColonyOptions options) {
    }

    public static boolean configure(Context context, AdColonyOptions options, String appId, String... zoneIds) {
        if (TextUtils.isEmpty(appId)) {
            Log.w("AdColony", "AdColony.configure() called with an empty app id; configure ignored.");
            return false;
        }
        AdOwner controller = AppState.getController();
        controller.appId = appId;
        controller.context = context;
        controller.options = options;
        for (String zoneId : zoneIds) {
            controller.getZone(zoneId);
        }
        AppState.configured = true;
        return true;
    }

    /** Turns the ad service off, as after a failed web view start. */
    public static void disable() {
        AppState.configured = false;
    }

    public static boolean requestInterstitial(final String zoneId, final CacheCallback listener, AdOptions options) {
        if (!AppState.configured) {
            Log.w("AdColony", "Ignoring call to AdColony.requestInterstitial as AdColony has not yet been configured.");
            notifyNotFilled(listener, zoneId);
            return false;
        }
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    notifyNotFilled(listener, zoneId);
                }
            });
            return true;
        } catch (RejectedExecutionException e) {
            notifyNotFilled(listener, zoneId);
            return false;
        }
    }

    /** Tells a banner listener, on the main thread, that the zone's request was not filled. */
    public static void notifyRequestFailed(final AdColonyBannerListener listener, final String zoneId) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestNotFilled(AppState.getController().getZone(zoneId));
            }
        });
    }

    static void notifyNotFilled(final CacheCallback listener, final String zoneId) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestNotFilled(AppState.getController().getZone(zoneId));
            }
        });
    }
}
