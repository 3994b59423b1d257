package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Google Mobile Ads SDK's internal table of gmsg handlers (ads are not rebuilt): each handler does nothing; JSON calls wait in the registry for a reply that never comes. */
public final class GmsgHandlers {
    public static final EventListener handler = (target, params) -> {
    };
    public static final EventListener log = handler;
    public static final EventListener result = handler;
    public static final CallbackRegistry callbacks = new CallbackRegistry();

    /** The JSON calls waiting for the script's reply, by call id. */
    public static final class CallbackRegistry {
        public final Map<String, ResponseListener> pending = new HashMap<>();

        public synchronized void register(String callId, ResponseListener listener) {
            pending.put(callId, listener);
        }
    }
}
