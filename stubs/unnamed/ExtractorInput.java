package unnamed;

import java.io.IOException;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * Media bytes an extractor reads: peeked ahead without consuming, read, or skipped.
 */
public interface ExtractorInput {

    void peekFully(byte[] target, int offset, int count) throws IOException, InterruptedException;

    /** False when the input ended before the first byte and allowEndOfInput is set. */
    boolean readFully(byte[] target, int offset, int count, boolean allowEndOfInput)
            throws IOException, InterruptedException;

    void skipFully(int count) throws IOException, InterruptedException;
}
