/*
 * Defers a handlePayload call. It stores the handler, name and JSON payload, and forwards them
 * unchanged on whichever thread runs it.
 */
package unnamed;

import org.json.JSONObject;

public class CallbackRunnable2 implements Runnable {
    public final PayloadHandler handler;
    public final String name;
    public final JSONObject payload;

    public CallbackRunnable2(PayloadHandler handler, String name, JSONObject payload) {
        this.handler = handler;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public void run() {
        handler.handlePayload(name, payload);
    }
}
