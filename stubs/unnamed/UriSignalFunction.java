package unnamed;

import android.net.Uri;

/** Stand-in for the Google Mobile Ads SDK's internal click-signal URI step (ads are not rebuilt): the URI goes on unchanged. */
public class UriSignalFunction implements ExceptionMapper<Object, Uri> {
    public final Uri uri;

    public UriSignalFunction(NativeClickSignalLoader loader, Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri map(Object signals) {
        return uri;
    }
}
