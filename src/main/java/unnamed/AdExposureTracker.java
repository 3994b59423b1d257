/*
 * Sends begin and end exposure events for one ad unit whenever a ResultData3 result changes its
 * exposed flag. onResult passes the flag to setExposed. setExposed does nothing while the global
 * exposure controller is disabled for the context. Under the lock, it ignores a call that repeats
 * the current state. When the controller reports local mode, an event goes out through dispatch
 * with a TextAction; otherwise it goes through sendLegacy.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class AdExposureTracker implements ResultDataListener {

    public String adUnitId;
    public final Context context;

    // Guards the exposure state
    public final Object lock;
    public boolean exposed;

    public AdExposureTracker(final Context context, final String adUnitId) {
        // Falls back to the given context when getApplicationContext returns null.
        this.context = (context.getApplicationContext() != null) ? context.getApplicationContext() : context;
        this.adUnitId = adUnitId;
        exposed = false;
        lock = new Object();
    }

    @Override
    public final void onResult(ResultData3 view) {
        this.setExposed(view.exposed);
    }

    public final void setExposed(final boolean exposed) {
        if (!AppGlobals.instance.exposure.isEnabled(context)) {
            return;
        }
        synchronized (lock) {
            if (this.exposed == exposed) {
                // We've already set the exposed state
                return;
            }

            // The new state is stored before the id check. A change made while adUnitId is empty
            // is kept but never sent, and setting the id later sends nothing until the next
            // change.
            this.exposed = exposed;

            // Don't start / stop tracking until we've set the valid adUnitId
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }

            if (this.exposed) {
                ExposureController controller = AppGlobals.instance.exposure;
                Context context1 = context;
                String adUnitId1 = adUnitId;
                // The enabled check runs again here, inside the lock, before any event is sent.
                if (controller.isEnabled(context1)) {
                    if (ExposureController.isLocal(context1)) {
                        TextAction action = new TextAction(adUnitId1);
                        controller.dispatch("beginAdUnitExposure", action);
                    } else {
                        controller.sendLegacy(context1, adUnitId1, "beginAdUnitExposure");
                    }
                }
            } else {
                ExposureController controller = AppGlobals.instance.exposure;
                Context context1 = context;
                String adUnitId1 = adUnitId;
                if (controller.isEnabled(context1)) {
                    if (ExposureController.isLocal(context1)) {
                        TextAction action = new TextAction(adUnitId1);
                        controller.dispatch("endAdUnitExposure", action);
                    } else {
                        controller.sendLegacy(context1, adUnitId1, "endAdUnitExposure");
                    }
                }
            }
        }
    }
}
