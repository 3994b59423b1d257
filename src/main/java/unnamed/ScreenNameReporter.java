/*
 * On start, asks the host's analytics for the current screen name and has it delivered to the
 * stored receiver. On stop, hands that receiver null, so it still gets a result.
 */
package unnamed;

public final class ScreenNameReporter extends AppMeasurementImpl.AbstractCallback {
    public final AppMeasurementImpl host;
    public final BundleResultReceiver screenCallback;

    public ScreenNameReporter(AppMeasurementImpl host, BundleResultReceiver screenCallback) {
        host.super(true);
        this.host = host;
        this.screenCallback = screenCallback;
    }


    @Override
    public final void onStart() {
        host.analytics.getCurrentScreenName(screenCallback);
    }

    @Override
    public final void onStop() {
        screenCallback.onResult(null);
    }
}
