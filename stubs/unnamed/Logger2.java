package unnamed;

// Stand-in for a push SDK internal (OneSignal, Firebase installations; push is not rebuilt).
/**
 * Interface of OutcomeLogger; the members its implementers provide.
 */
public interface Logger2 {
    /** The supplier as a provider. */
    static <T> Provider6<T> wrap(MemoizingSupplier<T> supplier) {
        return supplier::get;
    }

    /** The error a failed app-open load reports (AdErrors); the context is not used. */
    static ResponseInfoParcel toLoadError(Throwable throwable, Object context) {
        return AdErrors.fromThrowable(throwable);
    }

    void audit(int i, String str, Throwable th);

    void info(String string);

    /** Reads the ad debug-logging switches again; they stay off here. */
    static void updateAdDebugState(android.content.Context context) {
    }

    /** WebHost sends its events to the ad's script through these (see BridgeHelpers). */
    static void logEvent(EventLogger2 host, String name, java.util.Map params) {
        BridgeHelpers.dispatchMap(host, name, params);
    }

    static void logJsonEvent(EventLogger2 host, String name, org.json.JSONObject data) {
        BridgeHelpers.dispatchJson(host, name, data);
    }

    static void sendJsonEventToJs(EventLogger2 host, String name, org.json.JSONObject data) {
        BridgeHelpers.dispatchJsonCall(host, name, data);
    }

    static void setUserProperty(EventLogger2 host, String name, String value) {
        BridgeHelpers.dispatchString(host, name, value);
    }
}
