package unnamed;

/**
 * Thrown by an AudioStage that cannot take the given input format.
 */
public final class UnsupportedFormatException extends Exception {

    public UnsupportedFormatException(int sampleRate, int channelCount, int encoding) {
        super("Unhandled format: " + sampleRate + " Hz, " + channelCount + " channels in encoding " + encoding);
    }
}
