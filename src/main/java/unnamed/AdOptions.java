package unnamed;

import org.json.JSONObject;

/**
 * Options of one ad request: whether the pre-show confirmation and the post-show results popups
 * are shown, also kept as JSON.
 */
public class AdOptions {
    public final JSONObject json = new JSONObject();
    public boolean confirmationEnabled;
    public boolean resultsEnabled;
}
