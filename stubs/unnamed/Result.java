package unnamed;

import org.json.JSONObject;

// Stand-in for an internal of the ads SDK: an ad's configuration with its JSON as its graph hands it on.
public class Result {
    public final AdConfig2 config;
    public final JSONObject json;

    public Result(AdConfig2 config, JSONObject json) {
        this.config = config;
        this.json = json;
    }
}
