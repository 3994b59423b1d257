/*
 * Reacts to a broadcast by switching off both JsonMapWriter logging flags under its shared lock,
 * logging a warning, and then asking Logger2 to refresh the ad debug state for the given context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AdDebugReceiver extends BroadcastReceiver
{
    public AdDebugReceiver(final AdDebugSettings settings) {
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // The two flags are cleared inside the same lock that JsonMapWriter.lock guards elsewhere,
        // so readers holding that lock never see one flag cleared without the other.
        synchronized (JsonMapWriter.lock) {
            JsonMapWriter.loggingEnabled = false;
            JsonMapWriter.verboseEnabled = false;
            ParcelUtils2.logWarning("Ad debug logging enablement is out of date.");
        }
        Logger2.updateAdDebugState(context);
    }
}
