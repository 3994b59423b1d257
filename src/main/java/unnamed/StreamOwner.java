package unnamed;

import java.io.Closeable;

/**
 * Holds the stream that a ClosingPushbackInputStream closes along with itself.
 */
public class StreamOwner {
    public Closeable stream;
}
