package unnamed;

import android.widget.ImageView;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ScaleTypeSetter; the members its implementers provide.
 */
public interface ScaleTypeListener {
    void setMediaViewImageScaleType(ImageView.ScaleType scaleType);
}
