package unnamed;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's Graph API request (the SDK is not rebuilt): no request is sent. */
public class GraphRequest {
    /** Told of a request's response. */
    public interface Callback {
        void onResult(RequestResult result);
    }

    public static GraphRequest newPostRequest(Object accessToken, String graphPath, JSONObject parameters, Callback callback) {
        return new GraphRequest();
    }
}
