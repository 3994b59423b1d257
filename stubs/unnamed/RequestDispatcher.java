package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Google Mobile Ads SDK's registry of calls to an ad's script that wait for a reply, by id. */
public class RequestDispatcher implements EventListener<Object> {
    public final Map<String, ResponseListener> pending = new HashMap<>();

    public synchronized void register(String requestId, ResponseListener listener) {
        pending.put(requestId, listener);
    }

    /** The script's "/result" message: the reply (its result, or its error) for the call with that id. */
    @Override
    public void onEvent(Object target, Map<String, String> params) {
        ResponseListener listener;
        synchronized (this) {
            listener = pending.remove(params.get("id"));
        }
        if (listener == null) {
            return;
        }
        if (params.get("error") != null) {
            listener.onError(params.get("error"));
            return;
        }
        try {
            listener.onSuccess(new JSONObject(params.get("result")));
        } catch (JSONException | NullPointerException e) {
            listener.onError(e.getMessage());
        }
    }
}
