package unnamed;

/**
 * When run, sends a request to the stored endpoint through NotificationManagerHelper with the
 * stored handler and token, null for two arguments, and a fixed 60000.
 */
public final class RequestRunnable implements Runnable {
    public final String endpoint;
    public final ResponseHandler request;
    public final String token;

    public RequestRunnable(String endpoint, ResponseHandler request, String token) {
        this.endpoint = endpoint;
        this.request = request;
        this.token = token;
    }

    @Override
    public void run() {
        NotificationManagerHelper.sendRequest(this.endpoint, null, null, this.request, 60000, this.token);
    }
}
