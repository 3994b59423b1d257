package unnamed;

/** Stand-in for a measurement SDK internal task (not rebuilt): exposure is not recorded. */
public class EndExposureTask implements Runnable {
    public final MeasurementSdk sdk;
    public final String adUnitId;

    public EndExposureTask(MeasurementSdk sdk, String adUnitId) {
        this.sdk = sdk;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
    }
}
