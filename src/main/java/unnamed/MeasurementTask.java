/*
 * Callback driven by its measurement owner. On start it asks the owner's analytics object for the
 * maximum user properties under the tag and passes the receiver along. On stop it delivers a null
 * result to the same receiver, so the receiver still gets an answer.
 */
package unnamed;

public final class MeasurementTask extends AppMeasurementImpl.AbstractCallback {
    public final BundleResultReceiver callback;
    public final String tag;
    public final AppMeasurementImpl owner;

    public MeasurementTask(AppMeasurementImpl owner, String tag, BundleResultReceiver callback) {
        // The superclass is an inner class of AppMeasurementImpl, so it must be constructed
        // through owner.
        owner.super(true);
        this.owner = owner;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void onStart() {
        this.owner.analytics.getMaxUserProperties(this.tag, this.callback);
    }

    @Override
    public final void onStop() {
        this.callback.onResult(null);
    }
}
