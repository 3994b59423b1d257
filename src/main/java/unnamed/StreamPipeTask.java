/*
 * Runnable that copies an InputStream into the write side of a ParcelFileDescriptor and closes
 * both when done. If the copy fails, the descriptor is closed with the error's text so the reading
 * side can see the failure, and the output is closed. The error is then rethrown after the input
 * is closed. Errors from those closes are attached as suppressed to the original error.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamPipeTask implements Runnable {
    public final InputStream input;
    public final ParcelFileDescriptor fileDescriptor;

    public StreamPipeTask(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.input = inputStream;
        this.fileDescriptor = parcelFileDescriptor;
    }

    @Override
    public final void run() {
        InputStream input = this.input;
        ParcelFileDescriptor fileDescriptor = this.fileDescriptor;
        try {
            try {
                // AutoCloseOutputStream also closes the descriptor when the stream is closed.
                OutputStream output = new ParcelFileDescriptor.AutoCloseOutputStream(fileDescriptor);

                try {
                    ParcelUtils2.copyStream(input, output, false);
                } catch (Throwable error) {
                    try {
                        fileDescriptor.closeWithError(String.valueOf(error));
                    } catch (Throwable closeError) {
                        ErrorSuppressor.INSTANCE.addSuppressed(error, closeError);
                    }
                    try {
                        output.close();
                    } catch (Throwable closeError) {
                        ErrorSuppressor.INSTANCE.addSuppressed(error, closeError);
                    }

                    // Rethrown so the outer handler still closes the input.
                    throw error;
                }

                // On success the output is closed first, so the reader sees end of stream before
                // the input is closed below.
                output.close();
            } catch (Throwable error) {
                if (input != null) {
                    try {
                        input.close();
                    } catch (Throwable closeError) {
                        ErrorSuppressor.INSTANCE.addSuppressed(error, closeError);
                    }
                }

                throw error;
            }

            input.close();
        } catch (IOException e) {
            // I/O failures while piping are not rethrown; a copy failure reaches the reader
            // through the descriptor
        }
    }
}
