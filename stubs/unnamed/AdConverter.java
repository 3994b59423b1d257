package unnamed;

import android.content.Context;

// Stand-in for an internal of the ads SDK: turns a server response into a loaded ad; no ad is built
// here, so it gives none.
public class AdConverter {
    public AdConverter(SessionSetup inspector, AppSettings settings, String apiKey, String baseUrl, Context context,
            ClientConfig config, SettingsStore clock, kf3 logger) {
    }

    public Object convert(ConfigPair response, Object previous, String slotId) {
        return null;
    }
}
