/*
 * A Runnable that writes one byte array to an output stream as a 4-byte big-endian length followed
 * by the bytes. A reader can therefore call DataInputStream.readInt and then read exactly that
 * many bytes. An IOException while writing is logged and reported to the app state with a fixed
 * tag instead of being thrown. The stream is then closed in the finally block.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class LargeParcelTeleporter implements Runnable {
    public final byte[] payload;
    public final OutputStream outputStream;

    public LargeParcelTeleporter(OutputStream outputStream, byte[] payload) {
        this.outputStream = outputStream;
        this.payload = payload;
    }

    public final void run() {
        OutputStream outputStream = this.outputStream;
        byte[] data = this.payload;
        DataOutputStream dataOutputStream = null;
        try {
            // Writes the payload length followed by its bytes
            dataOutputStream = new DataOutputStream(outputStream);
            // For example, a 1,000-byte payload puts 1,004 bytes on the stream.
            dataOutputStream.writeInt(data.length);
            dataOutputStream.write(data);
        } catch (IOException e) {
            ParcelUtils.logError("Error transporting the ad response", e);
            AppGlobals.instance.appState.reportException(e, "LargeParcelTeleporter.pipeData.1");
        } finally {
            // Closes the wrapper if it was created, otherwise the raw stream; close errors are ignored
            try {
                if (dataOutputStream != null) {
                    dataOutputStream.close();
                } else if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
