package unnamed;

/** Stand-in for the ads SDK's callback: told of the router's outcome (nothing is kept here). */
public class RouterOutcomeCallback implements FutureCallback<Object> {
    public final RequestRouter router;

    public RouterOutcomeCallback(RequestRouter router) {
        this.router = router;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
