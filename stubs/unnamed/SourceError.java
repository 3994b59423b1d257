package unnamed;

import java.io.IOException;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * Thrown when the sources being merged can't be played together; reason 1: their period counts differ.
 */
public final class SourceError extends IOException {
    public final int reason;

    public SourceError(int reason) {
        super("Sources can't be merged, reason " + reason);
        this.reason = reason;
    }
}
