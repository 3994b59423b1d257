/*
 * Starts a request: it keeps the completion source in completer, gets the LocationService from the
 * client, and passes that service a listener wrapping this task, which must also be a Handler2.
 */
package unnamed;

public abstract class BaseCallbackTask extends BaseTask {
    public CompletionSource<Void> completer;

    public BaseCallbackTask(CallbackTask task) {}

    @Override
    public void startRequest(ApiClient2.ConnectionCallback client, CompletionSource completionSource) {
        BaseClient locationClient = (FusedLocationProviderClient) client;
        this.completer = completionSource;

        LocationService service = (LocationService) locationClient.getService();
        Handler2 task = (Handler2) this;
        service.request(new DelegatingListener(task));
    }
}
