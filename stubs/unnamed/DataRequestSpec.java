package unnamed;

import android.net.Uri;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * The request a data source opened: what it asked for.
 */
public class DataRequestSpec {
    public final Uri uri;

    public DataRequestSpec(Uri uri) {
        this.uri = uri;
    }
}
