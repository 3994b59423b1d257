package unnamed;

import org.json.JSONObject;

/**
 * Captures url, body and callback so that the POST can run later as a Runnable.
 */
public final class JsonPostTask implements Runnable {
    public final String url;
    public final JSONObject json;
    public final ResponseCallback callback;

    public JsonPostTask(String url, JSONObject json, ResponseCallback callback) {
        this.url = url;
        this.json = json;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Sends json to url with method POST; the response goes to callback.
        NotificationManagerHelper.postJson(url, "POST", json, callback, 120000, null);
    }
}
