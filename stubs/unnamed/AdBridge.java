package unnamed;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Map;

/** Stand-in for the Google Mobile Ads SDK (ads, not rebuilt): its ad web view.
 * The web view an ad is rendered in, as the ad classes drive it: loading content, sending events
 * and messages to the ad's script, registering handlers for the messages it sends back, and the
 * view's lifecycle. (The getters of its controllers - overlay, events, timers, scrolling, video -
 * are not declared yet: their types are missing too.)
 */
public interface AdBridge extends Session2, AdBridgeHandle, ResultDataListener {
    View getView();

    WebView getWebView();

    void destroy();

    void onPause();

    void onResume();

    void setActive(boolean active);

    void setCustomClose(boolean customClose);

    void loadUrl(String url);

    void loadData(String data, String mimeType, String encoding);

    void load(String baseUrl, String data, String historyUrl);

    void evaluate(String function, JSONObject data);

    void sendEvent(String name, JSONObject data);

    void sendMessage(String name, JSONObject data);

    void dispatchEvent(String name, String value, String extra);

    void submit(String name, Map params);

    void registerHandler(String path, EventListener handler);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    NativeViewSource getNativeViewSource();

    /** The instream video controller the ad holds, or null. */
    Object getVideoView();

    default void setViewState(ViewState state) {
    }

    /** The ad's client, which a consent listener is set on. */
    default AdClient getAdClient() {
        return null;
    }

    /** The ad's video controller, or null. */
    default AdController getController() {
        return null;
    }

    interface AdClient {
        void setListener(ConsentListener listener);
    }

    interface AdController {
        void attach(Object value);
    }

    default OverlayView getOverlayView() {
        return null;
    }

    default AdOverlay getInterstitialOverlay() {
        return null;
    }

    /** The overlay the ad has open, or null (no overlay opens here). */
    default AdOverlay getOverlay() {
        return null;
    }

    /** The web view's client (its listeners), or null: no ad web view is made here. */
    default ClientBridge getClientBridge() {
        return null;
    }

    /** The source of the web view's page events, or null: no ad web view is made here. */
    default EventSource getEventSource() {
        return null;
    }

    /** The page events an ad web view reports. */
    interface EventSource {
        void subscribe(AdLoadListener listener);
    }

    default void setRetryPolicy(RetryPolicy policy) {
    }

    default LoadTask getLoadTask() {
        return null;
    }

    default EventBridge getEventBridge() {
        return null;
    }

    default WebClient getClient() {
        return null;
    }

    /** The overlay a web view shows over the app, which a gmsg can close. */
    interface OverlayView {
        void closeOverlay();
    }

    /** The bridge's page load, which reports its end. */
    interface LoadTask {
        void setCallback(ConsentListener callback);
    }

    /** Where the bridge's ad events go. */
    interface EventBridge {
        void setEventListener(Object listener);
    }

    /** The bridge's web view client. */
    interface WebClient {
        void setLoadListener(LoadCompletionCallback listener);

        /** WebHost's engine hears of the page load under this name. */
        default void setListener(PendingAction listener) {
        }
    }

    /** The controller of the ad's page events, or null (no ad page is rendered here). */
    default AdEventController getEventController() {
        return null;
    }

    /** The ad's timer controller, or null. */
    default AdTimerController getTimerController() {
        return null;
    }

    /** The ad's scroll controller, or null. */
    default ScrollController getScrollController() {
        return null;
    }

    /** Binds the ad's configuration and slot to the page; no ad page is rendered here. */
    default void bind(AdConfig2 config, AdSlot2 slot) {
    }
}
