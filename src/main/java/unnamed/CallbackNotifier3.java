/*
 * Holds one network response's URL, status code, error, body and headers, so that run() can pass
 * them to a ResponseCallback2 in a single call, at whatever point the Runnable is run.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Callback communicating the network response.
 */
public final class CallbackNotifier3 implements Runnable {
    public final String url;
    public final ResponseCallback2 listener;
    public final byte[] body;
    public final int statusCode;
    public final Map<String, List<String>> headers;
    public final Throwable error;

    public CallbackNotifier3(String url,
                             ResponseCallback2 listener,
                             int statusCode,
                             Throwable error,
                             byte[] body,
                             Map headers,
                             Marker marker) {
        // A null listener fails here at construction with a NullPointerException, not later when
        // run() is called.
        this.listener = Objects.requireNonNull(listener, "null reference");
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public void run() {
        // The fields are passed in the listener's order: URL, status, error, body and headers.
        listener.onResponse(url, statusCode, error, body, headers);
    }
}
