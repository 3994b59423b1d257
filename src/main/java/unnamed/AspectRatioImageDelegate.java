/*
 * Supplies an image for a delegate and works out a width-to-height ratio from a wrapped Drawable.
 * getImage returns cachedImage when it is set. Otherwise it asks the AdHolder2's screenshot
 * provider for its capture info, or returns null when there is no provider.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class AspectRatioImageDelegate extends ImageDelegateBase {
    public final AdHolder2 moveAction;
    public ObjectWrapper cachedImage;

    public AspectRatioImageDelegate(AdHolder2 obj) {
        this.moveAction = obj;
    }

    public static float getAspectRatio(ObjectWrapper imageObject) {
        if (imageObject == null) {
            return 0.0f;
        }

        Drawable drawable = (Drawable) ObjectWrapper2.unwrap(imageObject);


        // The method returns 0 for a null object, a null Drawable, or a Drawable that reports -1
        // (no intrinsic size) in either dimension. For example, 300 by 150 gives 2.0.
        if (drawable != null
                && drawable.getIntrinsicWidth() != -1
                && drawable.getIntrinsicHeight() != -1) {
            return (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
        } else {
            return 0.0f;
        }

    }

    @Override
    public final ObjectWrapper getImage() {
        if (cachedImage != null) {
            return cachedImage;
        }
        ScreenshotProvider provider = moveAction.getScreenshotProvider();

        if (provider == null) {


            return null;
        } else {
            return provider.getCaptureInfo();
        }

    }


}
