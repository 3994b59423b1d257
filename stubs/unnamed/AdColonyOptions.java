package unnamed;

import org.json.JSONObject;

/** Stand-in for the AdColony SDK's app options, kept as JSON (user_id, keep_screen_on). */
public class AdColonyOptions {
    public final JSONObject json = new JSONObject();
}
