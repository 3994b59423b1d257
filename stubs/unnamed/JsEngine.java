package unnamed;

import org.json.JSONObject;

import java.util.Map;
import java.util.Objects;

// Stand-in for an internal of the ads SDK: the JavaScript engine interface that WebHost implements.
// WebHost registers a script listener through evaluateAsync (wrapped, under its handler) and removes it
// through addJsListener (by a KeyMatcher on that handler); its logPage evaluates a script and its
// sendJsonEventToJs sends an event, which are EventLogger2's sendMessage and sendEvent.
public interface JsEngine extends EventLogger2, ScriptBridge {
    void addJsListener(String name, AdEventHandler<? super JsSession> handler);

    JsSessionHandle createJsBridge();

    void destroy();

    void evaluateAsync(String name, AdEventHandler<? super JsSession> handler);

    void evaluateJavascript(String script);

    boolean isReady();

    void loadScript(String url);

    void loadUrl(String html);

    void logPage(String script);

    void sendJsonEventToJs(String name, JSONObject data);

    void setClientListener(DependencyBundle listener);

    @Override
    default void sendEvent(String name, JSONObject data) {
        sendJsonEventToJs(name, data);
    }

    @Override
    default void sendMessage(String message) {
        logPage(message);
    }

    @Override
    default void executeScript(String script) {
        logPage(script);
    }

    @Override
    default void addListener(String name, EventListener<? super ScriptBridge> listener) {
        evaluateAsync(name, new Handler(listener));
    }

    @Override
    default void removeListener(String name, EventListener<? super ScriptBridge> listener) {
        addJsListener(name, new Handler(listener));
    }

    /** A script listener as a handler; two are equal when they hand on to the same listener. */
    final class Handler implements AdEventHandler<JsSession> {
        public final EventListener<? super ScriptBridge> listener;

        public Handler(EventListener<? super ScriptBridge> listener) {
            this.listener = listener;
        }

        @Override
        public void onEvent(JsSession target, Map<String, String> params) {
            listener.onEvent(target, params);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Handler && ((Handler) other).listener.equals(listener);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(listener);
        }
    }
}
