package unnamed;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's Graph API response (the SDK is not rebuilt). */
public class RequestResult {
    public Object error;
    public JSONObject jsonObject;
}
