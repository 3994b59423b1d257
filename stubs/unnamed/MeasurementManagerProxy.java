package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal (not rebuilt): the ad measurement manager's binder proxy. */
public class MeasurementManagerProxy extends BaseEventProxy implements MeasurementManagerApi {
    public MeasurementManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }
}
