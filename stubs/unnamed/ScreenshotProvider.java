package unnamed;

import android.net.Uri;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of NativeAdImage (the native ad image binder, NativeAdImageInterface); the members its implementers provide.
 */
public interface ScreenshotProvider extends NativeAdImageInterface {
    ObjectWrapper getCaptureInfo();

    int getHeight();

    double getScale();

    Uri getUri();

    int getWidth();
}
