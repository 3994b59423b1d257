package unnamed;

/** Stand-in for the push SDK's internal HTTP response callback (not rebuilt). */
public class BaseImpressionCallback {
    public void onFailure(int statusCode, String response, Throwable throwable) {
    }

    public void onSuccess(String response) {
    }
}
