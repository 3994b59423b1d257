package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** Stand-in for an ads and measurement SDK internal (not rebuilt): the network client and its body reader. */
public class NetworkClient {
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
