package unnamed;

import android.widget.ImageView;

/**
 * Interface of ScaleTypeSetter; the members its implementers provide.
 */
public interface ScaleTypeListener {
    void setMediaViewImageScaleType(ImageView.ScaleType scaleType);
}
