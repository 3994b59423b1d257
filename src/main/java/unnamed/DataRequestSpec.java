package unnamed;

import android.net.Uri;

/**
 * The request a data source opened: what it asked for.
 */
public class DataRequestSpec {
    public final Uri uri;

    public DataRequestSpec(Uri uri) {
        this.uri = uri;
    }
}
