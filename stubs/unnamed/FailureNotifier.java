package unnamed;

// Stand-in for an internal of the ads SDK: a failed-load event for a rewarded ad's listeners (none is told here).
public class FailureNotifier implements ListenerRegistrar<Object> {
    public final ResponseInfoParcel error;

    public FailureNotifier(ResponseInfoParcel error) {
        this.error = error;
    }

    @Override
    public void register(Object listener) {
    }
}
