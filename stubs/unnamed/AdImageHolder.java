package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * A native ad as NativeAdHolderRegistry binds it (getWrapper: its wrapped container view), and
 * AdImage, one of its images as the mappers read it.
 */
public abstract class AdImageHolder {
    public abstract Object getWrapper();

    public abstract static class AdImage {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();

        public abstract int getWidth();

        public abstract int getHeight();
    }
}
