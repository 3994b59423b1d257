package unnamed;

import android.net.Uri;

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
