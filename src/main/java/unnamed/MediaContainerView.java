/*
 * A FrameLayout that stores a media content and an image scale type and passes each new value to
 * its listener when one is attached. With no listener, the value is only stored. Each has flag
 * becomes true on the first set and is never cleared, so an explicit set, even of null, differs
 * from never having been set.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaContainerView extends FrameLayout {

    public MediaContainerView(Context context) {
        super(context);
    }

    public ScaleTypeListener imageScaleTypeListener;
    public MediaListener mediaContentListener;

    public MediaContent mediaContent;
    public boolean hasMediaContent;

    public ImageView.ScaleType imageScaleType;
    public boolean hasImageScaleType;

    public void setImageScaleType(final ImageView.ScaleType scaleType) {
        hasImageScaleType = true;
        this.imageScaleType = scaleType;
        if (imageScaleTypeListener != null) {
            imageScaleTypeListener.setMediaViewImageScaleType(scaleType);
        }
    }

    public void setMediaContent(final MediaContent mediaContent) {
        hasMediaContent = true;
        this.mediaContent = mediaContent;
        if (mediaContentListener != null) {
            mediaContentListener.setMediaContent(mediaContent);
        }
    }
}
