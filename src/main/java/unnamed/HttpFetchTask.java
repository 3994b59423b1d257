/*
 * Runnable that fetches one URL through a network client and reports the result on the client's
 * executor. run reads the response code, the headers and the body, disconnects, and then reports
 * the code, error or bytes, and headers. Each of the success, IO failure and other-throwable paths
 * reports once.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class HttpFetchTask implements Runnable {
    public final NetworkClient client;
    public final URL url;
    public final ResponseCallback2 callback;
    public final String identifier;

    public HttpFetchTask(NetworkClient networkClient, String identifier, URL url, ResponseCallback2 responseCallback) {
        this.client = networkClient;
        // Construction fails fast on an empty identifier or a null URL.
        ParcelUtils2.requireNonEmpty(identifier);
        Objects.requireNonNull(url, "null reference");
        this.url = url;
        this.callback = responseCallback;
        this.identifier = identifier;
    }

    public final void notifyCallback(int i, Exception exception, byte[] bArr, Map<String, List<String>> map) {
        // The notifier runs on the client's executor, not on the thread that did the fetch.
        Runnable notifyRunnable = new CallbackNotifier3(this.identifier, this.callback, i, exception, bArr, map, null);
        this.client.getExecutor().execute(notifyRunnable);
    }

    @Override
    public final void run() {
        this.client.prepare();
        // The code stays 0 and the headers stay null when a failure comes before they are read.
        int i = 0;
        Map<String, List<String>> map = null;
        HttpURLConnection openConnection = null;
        byte[] readBytes;
        try {
            openConnection = this.client.openConnection(this.url);
            i = openConnection.getResponseCode();
            map = openConnection.getHeaderFields();
            readBytes = NetworkClient.readBytes(openConnection);
        } catch (IOException e) {
            if (openConnection != null) {
                openConnection.disconnect();
            }
            // An IO failure reports the exception with no body, but any code and headers already
            // read are still passed on.
            notifyCallback(i, e, null, map);
            return;
        } catch (Throwable th) {
            if (openConnection != null) {
                openConnection.disconnect();
            }
            // Any other throwable is reported with neither an exception nor a body, then rethrown
            // to the caller of run.
            notifyCallback(i, null, null, map);
            throw th;
        }
        openConnection.disconnect();
        notifyCallback(i, null, readBytes, map);
    }
}
