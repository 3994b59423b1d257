package unnamed;

import org.json.JSONObject;

/**
 * App-wide options handed to Navigator.configure, kept as JSON (for example user_id,
 * keep_screen_on).
 */
public class AdColonyOptions {
    public final JSONObject json = new JSONObject();
}
