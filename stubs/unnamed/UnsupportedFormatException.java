package unnamed;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * Thrown by an AudioStage that cannot take the given input format.
 */
public final class UnsupportedFormatException extends Exception {

    public UnsupportedFormatException(int sampleRate, int channelCount, int encoding) {
        super("Unhandled format: " + sampleRate + " Hz, " + channelCount + " channels in encoding " + encoding);
    }
}
