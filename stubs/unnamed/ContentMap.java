package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Facebook SDK internal (an Open Graph object of a share; sharing is not rebuilt): its values by key. */
public final class ContentMap {
    public final Map<String, Object> values = new HashMap<>();
}
