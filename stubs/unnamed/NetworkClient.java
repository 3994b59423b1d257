package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

/** Stand-in for an ads and measurement SDK internal (not rebuilt): the network client and its body reader. */
public class NetworkClient {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final MeasurementLogger logger = new MeasurementLogger();

    public HttpURLConnection openConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }

    public void prepare() {
    }

    public void ensureReady() {
    }

    public void release() {
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public ExecutorService executor() {
        return executor;
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public NetworkClient utils() {
        return this;
    }

    public byte[] gzip(byte[] body) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(body);
        }
        return out.toByteArray();
    }

    public static byte[] readBytes(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static byte[] readBody(HttpURLConnection connection) throws IOException {
        return readBytes(connection);
    }
}
