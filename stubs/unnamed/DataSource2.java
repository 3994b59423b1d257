package unnamed;

import android.net.Uri;

import java.io.IOException;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * A source of media bytes: opened at a StreamSpec, read in chunks, then closed.
 */
public interface DataSource2 {

    /** Opens the source; returns the number of bytes from spec.position on, or -1 when unknown. */
    long open(StreamSpec spec) throws IOException;

    /** Reads up to length bytes; -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    void close() throws IOException;
}
