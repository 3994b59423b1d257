package unnamed;

/** Stand-in for a measurement SDK internal task (not rebuilt): exposure is not recorded. */
public class BeginExposureTask implements Runnable {
    public final MeasurementSdk sdk;
    public final String adUnitId;

    public BeginExposureTask(MeasurementSdk sdk, String adUnitId) {
        this.sdk = sdk;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
    }
}
