/*
 * Sends an HttpRequest2 with extra headers and returns its HttpResponse, or throws IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class RequestExecutor {
    public abstract HttpResponse execute(HttpRequest2<?> request, Map<String, String> additionalHeaders) throws IOException;
}
