package unnamed;

import android.os.ParcelFileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for the Google Mobile Ads SDK's internal pipe writer (ads are not rebuilt): copies the stream into the pipe and closes both. */
public class PipeCopyTask implements Runnable {
    public final InputStream input;
    public final ParcelFileDescriptor pipe;

    public PipeCopyTask(InputStream input, ParcelFileDescriptor pipe) {
        this.input = input;
        this.pipe = pipe;
    }

    @Override
    public void run() {
        try (InputStream in = input; OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(pipe)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            ParcelUtils2.logError("Error copying the ad response into its pipe", e);
        }
    }
}
