/*
 * Sends an HttpRequest over HttpURLConnection using the settings' timeouts, writes its body unless
 * the method is GET, and returns the status code with the response bytes, read from the error
 * stream for codes of 400 and above.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Stand-in for a library internal that the first commit's library copies CookieEnabledClient and HttpRequestTask name.
/**
 * Runs an HttpRequest over HttpURLConnection (HttpRequestTask's executor; CookieEnabledClient
 * adds a cookie store). userAgent is sent when not empty.
 */
public class ViewParams {
    public final RequestSettings settings;
    public final String userAgent;

    public ViewParams(RequestSettings settings, String userAgent) {
        this.settings = settings;
        this.userAgent = userAgent;
    }

    public HttpResult execute(HttpRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(settings.connectTimeoutMs);
            connection.setReadTimeout(settings.readTimeoutMs);
            connection.setRequestMethod(request.method.name());
            if (userAgent != null && !userAgent.isEmpty()) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (request.contentType != null) {
                connection.setRequestProperty("Content-Type", request.contentType);
            }
            if (request.body != null && request.method != HttpMethod.GET) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body);
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            return new HttpResult(code, bytes.toByteArray());
        } finally {
            connection.disconnect();
        }
    }
}
