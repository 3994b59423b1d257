/*
 * Keeps a presence flag on the shared permission helper up to date. A USER_PRESENT broadcast sets
 * the flag to true and SCREEN_OFF sets it to false. Every other action leaves the flag as it is,
 * so the flag reflects the last of these two broadcasts received.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final PermissionHelper2 permissionHelper;

    public ScreenStateReceiver(PermissionHelper2 permissionHelper, ScreenStateOwner screenStateOwner) {
        this.permissionHelper = permissionHelper;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            permissionHelper.userPresent = true;
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            permissionHelper.userPresent = false;
        }
    }
}
