/*
 * Takes a snapshot of the device's network state using the factory's context. It gathers operator
 * code, connection type, radio network type, phone type, metered flag and detailed connection
 * state into a NetworkInfoBundler.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

public final class NetworkStateCallable implements Callable {
  public final LocalDataProviderFactory contextHolder;

  public NetworkStateCallable(LocalDataProviderFactory localDataProviderFactory) {
    this.contextHolder = localDataProviderFactory;
  }

  public final Object call() {
    TelephonyManager telephonyManager =
        (TelephonyManager) contextHolder.context.getSystemService("phone");
    String networkOperator = telephonyManager.getNetworkOperator();
    int networkType;
    // The radio type is reported as 0 instead of queried when the platform gate applies and the
    // skip flag is set.
    if (PlatformChecks.isNetworkTypeGated()) {
      if (AppConfig.instance.flags.get(FlagKeys.skipNetworkType).booleanValue()) {
        networkType = 0;
      } else {
        networkType = telephonyManager.getNetworkType();
      }
    } else {
      networkType = telephonyManager.getNetworkType();
    }
    int phoneType = telephonyManager.getPhoneType();
    boolean hasPermission = AppGlobals.instance.contextUtils.hasPermission(contextHolder.context, "android.permission.ACCESS_NETWORK_STATE");
    // Defaults mark missing data: type -2 without ACCESS_NETWORK_STATE, -1 with it but no active
    // network, and detailedState -1 and metered false unless the manager reports otherwise.
    int type = -2;
    int detailedState = -1;
    boolean metered = false;
    if (hasPermission) {
      ConnectivityManager connectivityManager =
          (ConnectivityManager) contextHolder.context.getSystemService("connectivity");
      NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
      if (activeNetworkInfo != null) {
        type = activeNetworkInfo.getType();
        detailedState = activeNetworkInfo.getDetailedState().ordinal();
      } else {
        type = -1;
      }
      metered = connectivityManager.isActiveNetworkMetered();
    }
    return new NetworkInfoBundler(networkOperator, type, networkType, phoneType, metered, detailedState);
  }
}
