package unnamed;

/**
 * Hears how a push REST request ended (NotificationManagerHelper.sendRequest): onSuccess with the
 * response body, onFailure with the status code, the body and the error. Each does nothing unless
 * a subclass overrides it.
 */
public class ResponseHandler {
    public void onSuccess(String response) {
    }

    public void onFailure(int statusCode, String response, Throwable throwable) {
    }
}
