package unnamed;

/** Stand-in for a push SDK internal (not rebuilt): passes a push REST reply on to the outcome request's handler. */
public class ApiResponseAdapter extends ResponseHandler {
    public final RestApiClient client;
    public final Logger2 handler;

    public ApiResponseAdapter(RestApiClient client, Logger2 handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public void onSuccess(String response) {
        handler.info(response);
    }

    @Override
    public void onFailure(int statusCode, String response, Throwable throwable) {
        handler.audit(statusCode, response, throwable);
    }
}
