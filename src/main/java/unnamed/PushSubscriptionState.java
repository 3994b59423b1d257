/*
 * Holds whether notifications are enabled and emits a change event when refreshStatus finds that
 * the value differs. The constructor either loads the last cached acceptance from preferences or
 * reads the live status. toJson and toString expose the flag as a JSON object with an enabled key.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class PushSubscriptionState implements Cloneable {

    public boolean enabled;

    // Observable!
    public StateObservable<Object, PushSubscriptionState> changeEmitter = new StateObservable<>("changed", false);

    /**
     * true loads the cached ONESIGNAL_ACCEPTED_NOTIFICATION_LAST value without notifying; false
     * calls refreshStatus, which starts from enabled being false, so a live status of true
     * notifies during construction.
     */
    public PushSubscriptionState(boolean readCachedIfEnabled) {
        if (readCachedIfEnabled)
            enabled = PushPrefs.getBool(PushPrefs.PREFS_NAME, "ONESIGNAL_ACCEPTED_NOTIFICATION_LAST", false);
        else
            refreshStatus();
    }

    public void refreshStatus() {
        Context context = FirebaseHelper.context;
        boolean accepted = NotificationStatus.areEnabled();
        // Compared before assigning, so notifyChange fires only on an actual flip and receives the
        // already-updated state.
        boolean changed = enabled != accepted;
        enabled = accepted;
        if (changed)
            changeEmitter.notifyChange(this);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("enabled", enabled);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return json;
    }

    @Override
    public Object clone() {
        // Returns a shallow copy that shares changeEmitter with the original, or null if the copy
        // throws.
        try {
            return super.clone();
        } catch (Throwable t) {}
        return null;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

}
