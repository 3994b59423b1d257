package unnamed;

import android.app.Activity;

/** Stand-in for a measurement SDK internal task (not rebuilt): the screen is not recorded. */
public class SetScreenTask implements Runnable {
    public final MeasurementSdk sdk;
    public final Activity activity;
    public final String screenName;
    public final String screenClass;

    public SetScreenTask(MeasurementSdk sdk, Activity activity, String screenName, String screenClass) {
        this.sdk = sdk;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public void run() {
    }
}
