package unnamed;

import org.json.JSONObject;

// Stand-in for an internal of the ads SDK: the settings of a native ad request (device id, session,
// format, custom parameters); active until its reset event.
public class Config {
    public final String deviceId;
    public final SessionInfo session;
    public final String format;
    public final JSONObject params;
    public final boolean enabled;
    public boolean active = true;

    public Config(String deviceId, SessionInfo session, String format, JSONObject params, boolean enabled) {
        this.deviceId = deviceId;
        this.session = session;
        this.format = format;
        this.params = params;
        this.enabled = enabled;
    }
}
