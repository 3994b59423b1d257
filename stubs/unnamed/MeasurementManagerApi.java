package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal (not rebuilt): the ad measurement manager's service interface. */
public interface MeasurementManagerApi extends IInterface {
}
