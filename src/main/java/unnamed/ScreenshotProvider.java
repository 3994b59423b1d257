package unnamed;

import android.net.Uri;

/**
 * Interface of NativeAdImage; the members its implementers provide.
 */
public interface ScreenshotProvider {
    ObjectWrapper getCaptureInfo();

    int getHeight();

    double getScale();

    Uri getUri();

    int getWidth();
}
