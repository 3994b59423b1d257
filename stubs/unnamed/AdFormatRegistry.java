package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stand-in for an internal of the ads SDK: the ad formats it can serve, by type; none is registered
// here.
public final class AdFormatRegistry {
    public static final AdFormatRegistry instance = new AdFormatRegistry();
    public final Formats formats = new Formats();

    public static final class Formats {
        public final Map<Integer, Object> byType = new HashMap<>();

        public Object find(int adType) {
            return byType.get(adType);
        }
    }
}
