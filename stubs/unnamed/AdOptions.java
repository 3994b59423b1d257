package unnamed;

import org.json.JSONObject;

/** Stand-in for the AdColony SDK's request options: pre-show confirmation and results popups, also kept as JSON. */
public class AdOptions {
    public final JSONObject json = new JSONObject();
    public boolean confirmationEnabled;
    public boolean resultsEnabled;
}
