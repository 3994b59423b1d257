package unnamed;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * Holds the format read alongside a decoder input buffer.
 */
public final class FormatHolder {
    public Object format;
}
