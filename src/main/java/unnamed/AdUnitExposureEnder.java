/*
 * Callback that, when started, tells the outer measurement object's analytics to end exposure of
 * the stored ad unit at the callback's inherited timestamp.
 */
package unnamed;

public final class AdUnitExposureEnder extends AppMeasurementImpl.AbstractCallback {
    public final AppMeasurementImpl outer;
    public final String adUnitId;

    public AdUnitExposureEnder(AppMeasurementImpl appMeasurementImpl, String adUnitId) {
        appMeasurementImpl.super(true);
        this.outer = appMeasurementImpl;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onStart() {
        outer.analytics.endAdUnitExposure(adUnitId, timestamp);
    }
}
