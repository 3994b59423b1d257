package unnamed;

import org.json.JSONObject;

/**
 * Gives the signals of the native ad view shown in an AdBridge (null when it has none yet).
 */
public interface NativeViewSource {
    JSONObject getSignals();
}
