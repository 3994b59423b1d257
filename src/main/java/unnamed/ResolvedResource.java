package unnamed;

import android.net.Uri;

/**
 * A resource URI the renderer may load.
 */
public final class ResolvedResource {
    public final Uri uri;

    public ResolvedResource(Uri uri) {
        this.uri = uri;
    }
}
