package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the in-app client's queued call that asks for the current screen class. */
public class CurrentScreenClassTask extends AppMeasurementImpl.AbstractCallback {
    public final AppMeasurementImpl owner;
    public final BundleResultReceiver receiver;

    public CurrentScreenClassTask(AppMeasurementImpl owner, BundleResultReceiver receiver) {
        owner.super(true);
        this.owner = owner;
        this.receiver = receiver;
    }

    @Override
    public void onStart() {
        owner.analytics.getCurrentScreenClass(receiver);
    }

    @Override
    public void onStop() {
        receiver.onResult(null);
    }
}
