/*
 * Holds a URL, a JSON body and a response handler. When run, it sends them as a PUT request
 * through NotificationManagerHelper.sendRequest, with 120000 as the fifth argument.
 */
package unnamed;

import org.json.JSONObject;

public final class PutJsonTask implements Runnable {
    public final String url;
    public final JSONObject body;
    public final ResponseHandler callback;

    public PutJsonTask(String url, JSONObject body, ResponseHandler callback) {
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        NotificationManagerHelper.sendRequest(this.url, "PUT", this.body, this.callback, 120000, null);
    }
}
