package unnamed;

import org.json.JSONObject;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Gives the signals of the native ad view shown in an AdBridge (null when it has none yet).
 */
public interface NativeViewSource {
    JSONObject getSignals();
}
