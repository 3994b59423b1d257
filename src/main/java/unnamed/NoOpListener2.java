/*
 * Implements both permission-listener callbacks with empty bodies, so readiness and granted
 * permissions are ignored.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class NoOpListener2 implements PermissionListener {
   @Override
   public final void onReady() {
   }

   @Override
   public final void onPermissionsGranted(Context context, List<String> collection) {
   }
}
