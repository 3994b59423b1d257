package unnamed;

import java.io.Closeable;

// Stand-in for a push SDK internal (OneSignal, Firebase installations; push is not rebuilt).
/**
 * Holds the stream that a ClosingPushbackInputStream closes along with itself.
 */
public class StreamOwner {
    public Closeable stream;
}
