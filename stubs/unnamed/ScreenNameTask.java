package unnamed;

/** Stand-in for a measurement SDK internal task (not rebuilt): the lookup has no service to ask, so it answers nothing. */
public class ScreenNameTask implements Runnable {
    public final MeasurementSdk sdk;
    public final StringResultReceiver receiver;

    public ScreenNameTask(MeasurementSdk sdk, StringResultReceiver receiver) {
        this.sdk = sdk;
        this.receiver = receiver;
    }

    @Override
    public void run() {
    }
}
