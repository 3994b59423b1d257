/*
 * Sends one HTTP request and reports the outcome to a listener through the service's executor. run
 * opens a connection and adds any headers. When a body is given, it gzips the body and writes it
 * as a fixed-length stream. It then reads the status code, header fields and body. IO errors are
 * captured rather than thrown, and the stream and connection are released before the callback is
 * submitted.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * A task to perform HTTP requests.
 */
public final class UploadTask implements Runnable {
  public final NetworkClient service;
  public final URL url;
  public final byte[] body;
  public final ResponseCallback2 listener;
  public final String appId;
  public final Map<String, String> headers;

  public UploadTask(NetworkClient service, String appId, URL url, byte[] body, Map<String, String> headers,
      ResponseCallback2 listener) {
    this.service = service;
    ParcelUtils2.checkNotEmpty(appId);
    this.url = url;
    this.body = body;
    this.listener = listener;
    this.appId = appId;
    this.headers = headers;
  }

  @Override
  public void run() {
    // This runs before either try, so if it throws, no callback is submitted.
    this.service.ensureReady();
    HttpURLConnection urlConnection = null;
    // Defaults reach the callback when a step fails: code 0 and null body, headers and exception,
    // filled in only as far as the request got.
    int responseCode = 0;
    byte[] responseBody = null;
    Map<String, List<String>> headerFields = null;
    IOException exception = null;
    OutputStream out = null;

    // The listener is notified after cleanup, also when an unexpected error is passed on
    try {
      try {
        // Create the HTTP connection
        urlConnection = this.service.openConnection(this.url);

        if (headers != null) {
          for (Map.Entry<String, String> entry : headers.entrySet()) {
            urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
          }
        }

        // Add body data
        if (this.body != null) {
          // The gzipped length, not the raw one, is logged and declared for fixed-length mode, so
          // it matches the bytes written.
          byte[] body = service.utils().gzip(this.body);
          this.service.logger().verbose.log("Uploading data. size", body.length);
          urlConnection.setDoOutput(true);
          urlConnection.addRequestProperty("Content-Encoding", "gzip");
          // Fixed-length streaming mode must be set before connect, and it sends a Content-Length
          // header instead of chunked encoding.
          urlConnection.setFixedLengthStreamingMode(body.length);
          // POST
          urlConnection.connect();
          out = urlConnection.getOutputStream();
          out.write(body);
          // Nulling out after a successful close keeps finally from closing it twice; if write
          // throws, out stays set and finally closes it.
          out.close();
          out = null;
        }

        // Get response
        responseCode = urlConnection.getResponseCode();
        headerFields = urlConnection.getHeaderFields();
        responseBody = NetworkClient.readBody(urlConnection);

      } catch (IOException e) {
        // Only IOException is captured; it goes to the listener with whatever code, headers and
        // body were read before it.
        exception = e;
      } finally {
        if (out != null) {
          try {
            out.close();
          } catch (IOException e) {
            service.logger().error.log("Error closing HTTP compressed POST connection output stream. appId",
                LogUtils.safeArg(appId), e);
          }
        }
        if (urlConnection != null) {
          // Disconnect runs after success and after a captured IOException alike.
          urlConnection.disconnect();
        }
      }
    } finally {
      // The callback is submitted to the executor instead of being invoked directly; its last
      // argument is always null.
      service.executor().submit(new CallbackNotifier3(
          appId, listener, responseCode, exception, responseBody, headerFields, null));
    }
  }
}
