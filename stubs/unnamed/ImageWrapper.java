package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a native ad image read through its binder interface. */
public class ImageWrapper extends AdImageHolder.AdImage {
    public final NativeAdImageInterface image;

    public ImageWrapper(NativeAdImageInterface image) {
        this.image = image;
    }

    @Override
    public Drawable getDrawable() {
        ObjectWrapper wrapper = image.getCaptureInfo();
        return wrapper == null ? null : (Drawable) ObjectWrapper2.unwrap(wrapper);
    }

    @Override
    public Uri getUri() {
        return image.getUri();
    }

    @Override
    public double getScale() {
        return image.getScale();
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }
}
