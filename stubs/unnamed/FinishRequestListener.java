package unnamed;

// Stand-in for a Firebase messaging internal (push is not rebuilt): finishes a bound request once its intent is handled.
public final class FinishRequestListener implements ResultListener2<Void> {
    public final IntentBindConnection.BindRequest request;

    public FinishRequestListener(IntentBindConnection.BindRequest request) {
        this.request = request;
    }

    @Override
    public void onComplete(ResultPayload2<Void> task) {
        request.finish();
    }
}
