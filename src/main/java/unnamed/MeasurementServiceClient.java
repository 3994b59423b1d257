/*
 * Client for a bound measurement service. The base client binds using the start action and
 * descriptor returned here, then turns the binder it receives into a service interface through
 * createServiceInterface. That method uses an in-process implementation found under the descriptor
 * when there is one. Otherwise it wraps the binder in a proxy that makes remote calls.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends BaseGmsClient {
  private static final String CONSENT_SERVICE_START_ACTION = "com.google.android.gms.measurement.START";
  private static final String CONSENT_SERVICE_INTERFACE_DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

  public MeasurementServiceClient(
          Context context,
          Looper looper,
          BaseGmsClient.BaseConnectionCallbacks connectionCallbacks,
          BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener) {
    super(context,
            looper,
            93,
            connectionCallbacks,
            connectionFailedListener,
            null);
  }

  @Override
  public final IInterface createServiceInterface(IBinder service) {
    // A null binder gives a null interface instead of a proxy around nothing.
    if (service == null) {
      return null;
    }
    IInterface binder = service.queryLocalInterface(CONSENT_SERVICE_INTERFACE_DESCRIPTOR);
    // queryLocalInterface returns an implementation only when the service runs in this process;
    // otherwise the result is not a RemoteEventService2 and the proxy is used.
    if (binder instanceof RemoteEventService2) {
      return (RemoteEventService2) binder;
    } else {
      return new MeasurementServiceProxy(service);
    }
  }

  @Override
  public final String getServiceDescriptor() {
    return CONSENT_SERVICE_INTERFACE_DESCRIPTOR;
  }

  @Override
  public final String getStartServiceAction() {
    return CONSENT_SERVICE_START_ACTION;
  }

  /**
   * Reported to the base client as the lowest service APK version this client accepts.
   */
  @Override
  public final int getMinApkVersion() {
    return 12451000;
  }
}
