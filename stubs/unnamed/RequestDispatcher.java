package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Google Mobile Ads SDK's registry of calls to an ad's script that wait for a reply, by id. */
public class RequestDispatcher {
    public final Map<String, ResponseListener> pending = new HashMap<>();

    public synchronized void register(String requestId, ResponseListener listener) {
        pending.put(requestId, listener);
    }
}
