package unnamed;

// Stand-in for an internal of the ads SDK: hands a load error to the app-open loader's callback forwarder.
public class ForwardingRunnable implements Runnable {
    public final AppOpenAdCallback callback;
    public final ResponseInfoParcel error;

    public ForwardingRunnable(AppOpenAdCallback callback, ResponseInfoParcel error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.loader.callbackForwarder.onLoadFailed(error);
    }
}
