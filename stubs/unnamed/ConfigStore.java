package unnamed;

import org.json.JSONObject;

/** Stand-in for an ads and measurement SDK internal (not rebuilt): the configuration a set of listeners reads; it loads nothing. */
public class ConfigStore {
    public ConfigStore(Object set) {
    }

    public String get(String appId, Object flag) {
        return null;
    }

    public void onStarted() {
    }

    public void onClosed() {
    }

    /** The outcome of one config load. */
    public static class Result {
        public boolean success;
        public JSONObject values;
    }
}
