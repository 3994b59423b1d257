package unnamed;

import android.util.Log;

import org.json.JSONObject;

/** Stand-in for the AdColony SDK's controller message (type such as "AdSession.launch_ad_unit", module, JSON
 * payload); no controller module runs, so send() only logs it.
 */
public class ActionMessage2 {
    public final String type;
    public final int module;
    public final JSONObject payload;
    public final JSONObject data;
    public final String tag;

    public ActionMessage2(String type, int module, JSONObject payload) {
        this.type = type;
        this.module = module;
        this.payload = payload;
        this.data = payload;
        this.tag = type;
    }

    /** The answer to this message: the same type and module with the given payload. */
    public ActionMessage2 reply(JSONObject payload) {
        return new ActionMessage2(type, module, payload);
    }

    public void send() {
        Log.d("AdColony", "No ad controller: dropped " + type + " " + payload);
    }
}
