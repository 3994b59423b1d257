package unnamed;

import android.net.Uri;

// Stand-in for a library internal that the first commit's library copies DefaultExtractorFactory and ResourceResolver name.
/**
 * A resource URI the renderer may load.
 */
public final class ResolvedResource {
    public final Uri uri;

    public ResolvedResource(Uri uri) {
        this.uri = uri;
    }
}
