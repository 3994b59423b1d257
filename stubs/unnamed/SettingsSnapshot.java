package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the Google Mobile Ads SDK's internal settings snapshot (ads are not rebuilt): no values. */
public class SettingsSnapshot {
    public Map<String, Object> getValues() {
        return Collections.emptyMap();
    }
}
