/*
 * Checked exception for a failed decoder start. Its message names the failure by error code or by
 * text and appends the codec description, and the original cause is kept.
 */
package unnamed;

import android.media.MediaCodec;

public final class DecoderInitException extends Exception {
    /**
     * codecInfo must be non-null because its name field is read. For example, code -3 gives the
     * message "Decoder init failed: [-3], " followed by the codec text.
     */
    public DecoderInitException(ConfigSource3 codecInfo, Throwable cause, int errorCode) {
        super(new StringBuilder(String.valueOf(codecInfo).length() + 36).append("Decoder init failed: [").append(errorCode).append("], ").append(String.valueOf(codecInfo)).toString(), cause);
        String name = codecInfo.name;
        String signPrefix = errorCode < 0 ? "neg_" : "";
        Math.abs(errorCode);
        signPrefix.length();
    }

    public DecoderInitException(ConfigSource3 codecInfo, Throwable cause, String message) {
        super("Decoder init failed: " + message + ", " + codecInfo, cause);
        String name = codecInfo.name;
        if (BufferConfig.sdkInt >= 21 && cause instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }
    }
}
