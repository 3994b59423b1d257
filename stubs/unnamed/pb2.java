package unnamed;

/** Stand-in for the ads SDK's callback that its shrunk code names pb2: told of the router's outcome (nothing is kept here). */
public class pb2 implements FutureCallback<Object> {
    public final RequestRouter router;

    public pb2(RequestRouter router) {
        this.router = router;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
