/*
 * Receives one response's endpoint, status code, throwable, raw body bytes and multi-valued header
 * map.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ResponseCallback2 {
    void onResponse(String endpoint, int statusCode,
                    Throwable exception, byte[] responseBody,
                    Map<String, List<String>> header);

}
