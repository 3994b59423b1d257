package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its stream helpers.
 * Stream helpers of the analytics agent.
 */
public final class Closer {
    public static int flags;
    /** The agent's version code, as sent in its SDK parameters. */
    public static final int version = 12000300;

    private Closer() {
    }

    /** Copies everything from in to out; returns the number of bytes copied. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        long total = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            total += read;
        }
        return total;
    }

    /** Closes c, ignoring a null and any error. */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /** Reports an SDK error to the agent's error log; there is no report endpoint here. */
    public static void reportError(int code, String message, String identifier, boolean fatal, boolean streaming) {
    }
}
