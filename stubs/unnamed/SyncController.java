package unnamed;

import org.json.JSONObject;

/** Stand-in for the push SDK's (OneSignal's) user state synchronizer: the saved and the pending state, guarded by one lock. */
public class SyncController {
    public final Object syncLock = new Object();
    public final State currentState = new State();
    public final State pendingState = new State();

    public State getPendingState() {
        return pendingState;
    }

    /** The keys of the pending values that differ from the current ones; here none. */
    public JSONObject diffJson(JSONObject current, JSONObject pending, JSONObject base, Object ignored) {
        return new JSONObject();
    }

    /** A user state: its values, kept in memory only. */
    public static class State {
        public final JSONObject values = new JSONObject();

        public void persist() {
        }

        public void applyTags(JSONObject response, JSONObject changed) {
        }
    }
}
