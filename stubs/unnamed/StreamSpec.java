package unnamed;

import android.net.Uri;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * What to open: a URI, the byte position to start at, the length (-1 for to the end) and a cache key.
 */
public final class StreamSpec {
    public final Uri uri;
    public final long position;
    public final long length;
    public final String key;

    public StreamSpec(Uri uri, long position, long length, String key) {
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.key = key;
    }
}
