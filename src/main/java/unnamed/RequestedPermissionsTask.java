/*
 * Callable that lists the permissions this app both requested and currently holds, read from its
 * own PackageInfo. Each requested permission whose flag marks it granted is kept. The result is a
 * list of permission name strings, empty when the package info can't be found or carries no
 * permission arrays.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RequestedPermissionsTask implements Callable {
  public final AppInfo host;

  public RequestedPermissionsTask(AppInfo host) {
    this.host = host;
  }

  @Override
  public final Object call() {
    Context applicationContext = ContextProvider.getContext(this.host.context);
    ArrayList grantedPermissions = new ArrayList();
    PackageInfo packageInfo;
    try {
      // 4096 is PackageManager.GET_PERMISSIONS, which fills in requestedPermissions and their
      // flags.
      packageInfo =
          SharedHelperHolder.getHelper(applicationContext)
              .getPackageInfo(applicationContext.getApplicationInfo().packageName, 4096);
    } catch (PackageManager.NameNotFoundException ignored) {
      return grantedPermissions;
    }
    String[] requestedPermissions = packageInfo.requestedPermissions;
    // Names and flags are parallel arrays read by the same index; if either is null, the list
    // stays empty.
    if (requestedPermissions != null && packageInfo.requestedPermissionsFlags != null) {
      for (int index = 0; index < requestedPermissions.length; index++) {
        // 2 = REQUESTED_PERMISSION_GRANTED
        if ((packageInfo.requestedPermissionsFlags[index] & 2) != 0) {
          grantedPermissions.add(requestedPermissions[index]);
        }
      }
    }
    return grantedPermissions;
  }
}
