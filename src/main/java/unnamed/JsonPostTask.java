/*
 * Runnable that, when run, sends the stored JSON with method "POST" to the stored URL through
 * NotificationManagerHelper.sendRequest and passes the given handler along.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPostTask implements Runnable {
    public final String url;
    public final JSONObject json;
    public final ResponseHandler callback;

    public JsonPostTask(String url, JSONObject json, ResponseHandler callback) {
        this.url = url;
        this.json = json;
        this.callback = callback;
    }

    @Override
    public void run() {
        NotificationManagerHelper.sendRequest(url, "POST", json, callback, 120000, null);
    }
}
