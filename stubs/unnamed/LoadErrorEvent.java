package unnamed;

// Stand-in for an internal of the ads SDK: a load-failure event, carrying the error, that tells each listener.
public class LoadErrorEvent implements ListenerRegistrar<LoadFailureListener> {
    public final ResponseInfoParcel error;

    public LoadErrorEvent(ResponseInfoParcel error) {
        this.error = error;
    }

    @Override
    public void register(LoadFailureListener listener) {
        listener.onLoadFailure();
    }
}
