package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds a cached response's bytes, headers, cookies and timing values. headers starts as an
 * immutable empty map, so assign a new map rather than adding to it.
 */
public final class ResponseData {
    public byte[] body;
    public String key;
    public String contentType;
    public long fetchTime;
    public Map<String, String> headers = Collections.emptyMap();
    public long lastModified;
    public List<HttpHeader> cookies;
    public long softTtl;
    public long ttl;
}
