package unnamed;

import org.json.JSONObject;

/** Stand-in for the Google Mobile Ads SDK's internal cached ad response (ads are not rebuilt): the response and its JSON. */
public class CachedResponse {
    public final ResponseData response;
    public final JSONObject json;

    public CachedResponse(ResponseData response, JSONObject json) {
        this.response = response;
        this.json = json;
    }
}
