package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class MeasurementManagerConverter implements BinderConverter {

  public static final BinderConverter INSTANCE = new MeasurementManagerConverter();

  /**
   * Converts a binder to MeasurementManagerApi, and a null binder gives null. The descriptor
   * string must match the one the service publishes.
   */
  @Override
  public final Object asInterface(Object object) {
    IBinder binder = (IBinder) object;
    MeasurementManagerApi manager;
    if (binder == null) {
      manager = null;
    } else {
      // Use the local implementation when the binder lives in this process, otherwise wrap it in a proxy.
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
      manager = localInterface instanceof MeasurementManagerApi
          ? (MeasurementManagerApi) localInterface
          : new MeasurementManagerProxy(binder);
    }
    return manager;
  }
}
