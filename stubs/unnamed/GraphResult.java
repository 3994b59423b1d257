package unnamed;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's Graph response (not rebuilt): the reply's JSON object. */
public final class GraphResult {
    public final JSONObject json;

    public GraphResult(JSONObject json) {
        this.json = json;
    }
}
