/*
 * Applies a cached bitmap as a blurred background for an ad overlay. execute looks the bitmap up
 * by the overlay options' count and builds a drawable from it with the options' skippable and
 * volume values. It then posts a WindowBackgroundSetter carrying that drawable to the shared
 * mainHandler.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class BitmapLoadTask extends RunnableTask2 {
    public final AdOverlayHolder holder;

    public BitmapLoadTask(AdOverlayHolder holder, OverlayTaskListener listener) {
        this.holder = holder;
    }

    @Override
    public final void execute() {
        BitmapCache bitmapCache = AppGlobals.instance.bitmapCache;
        Integer bitmapKey = this.holder.overlayInfo.options.count;
        Bitmap bitmap = bitmapCache.bitmaps.get(bitmapKey);
        // On a cache miss nothing is built or posted.
        if (bitmap != null) {
            WebViewCompatDelegate delegate = AppGlobals.instance.webViewDelegate;
            AdOverlayHolder overlayHolder = this.holder;
            Activity activity = overlayHolder.activity;
            OverlayOptions options = overlayHolder.overlayInfo.options;
            boolean skippable = options.skippable;
            float volume = options.volume;
            Drawable drawable = delegate.createBlurredDrawable(activity, bitmap, skippable, volume);
            Handler handler = PermissionHelper2.mainHandler;
            handler.post(new WindowBackgroundSetter(this, drawable));
        }
    }
}
