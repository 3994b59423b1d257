/*
 * Wraps an ad view handle created in the constructor and uses it as a script host and event
 * logger. Loading and evaluation calls are wrapped in small runnables and routed through
 * runOnUiThread. That method runs them at once on the main thread and otherwise posts them to the
 * main handler. Listener registration, async evaluation, readiness and destroy go straight to the
 * ad view. The logging methods delegate to Logger2 with this host.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class WebHost implements EventLogger2, JsEngine {
    public final AdViewHandle adView;

    public WebHost(Context context, SessionInfo sessionInfo, LifecycleOwner lifecycleOwner) throws ParseException2 {
        AdViewFactory factory = AdComponents.current.adViewFactory;
        AdViewHandle view = AdViewFactory.create(context, AdSettings.defaultSettings(), "", false, false, lifecycleOwner, null, sessionInfo, null, null, new RequestContext(), null, false, null, null);
        this.adView = view;
        // setWillNotDraw(true) tells the view system the view draws no content of its own.
        view.getView().setWillNotDraw(true);
    }

    public static void runOnUiThread(Runnable runnable) {
        AdIdHelper helper = ClientSingletons.current.adIdHelper;
        // Calls from other threads run later, so the method returns before the runnable has run.
        if (AdIdHelper.isMainThread()) {
            runnable.run();
        } else {
            DeviceInfo.mainHandler.post(runnable);
        }
    }

    @Override
    public final void addJsListener(String name, AdEventHandler<? super JsSession> handler) {
        this.adView.addJsListener(name, new KeyMatcher(handler));
    }

    @Override
    public final JsSessionHandle createJsBridge() {
        return new EventSubscriptionManager(this);
    }

    @Override
    public final void destroy() {
        this.adView.destroy();
    }

    @Override
    public final void evaluateAsync(String name, AdEventHandler<? super JsSession> handler) {
        this.adView.evaluateAsync(name, new EvaluateAdapter(this, handler));
    }

    @Override
    public final void evaluateJavascript(String script) {
        runOnUiThread(new UrlLoadRunnable(this, script));
    }

    @Override
    public final boolean isReady() {
        return this.adView.isReady();
    }

    @Override
    public final void loadScript(String url) {
        // Puts the URL as the src of a single script tag in an otherwise empty HTML page, which is
        // then loaded on the main thread.
        runOnUiThread(new HtmlLoadTask(this, String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", url)));
    }

    @Override
    public final void loadUrl(String html) {
        runOnUiThread(new LoadDataTask(this, html));
    }

    @Override
    public final void logEvent(String name, Map map) {
        Logger2.logEvent(this, name, map);
    }

    @Override
    public final void logJsonEvent(String name, JSONObject jSONObject) {
        Logger2.logJsonEvent(this, name, jSONObject);
    }

    @Override
    public final void logPage(String script) {
        runOnUiThread(new StringTaskRunnable(this, script));
    }

    @Override
    public final void sendJsonEventToJs(String name, JSONObject jSONObject) {
        Logger2.sendJsonEventToJs(this, name, jSONObject);
    }

    @Override
    public final void setClientListener(DependencyBundle listener) {
        this.adView.getClient().setListener(new DelayedPostTask2(listener));
    }

    @Override
    public final void setUserProperty(String key, String value) {
        Logger2.setUserProperty(this, key, value);
    }
}
