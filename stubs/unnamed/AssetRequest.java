package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for a Google Mobile Ads SDK internal (an HTTP request of the ad's assets; ad services are not rebuilt): no headers. */
public abstract class AssetRequest<T> {
    public String producerName;

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }
}
