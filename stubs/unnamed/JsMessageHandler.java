package unnamed;

import android.net.Uri;

/** Stand-in for the Google Mobile Ads SDK's internal JS message handler (ads are not rebuilt). */
public interface JsMessageHandler {
    void handleUri(Uri uri);
}
