package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * Applies TintInfo tints to drawables for the tint helpers.
 */
public final class AppCompatDrawableManager {

    private static AppCompatDrawableManager instance;

    public static synchronized AppCompatDrawableManager get() {
        if (instance == null) {
            instance = new AppCompatDrawableManager();
        }
        return instance;
    }

    /**
     * The built-in tint for a drawable resource. AppCompat keeps built-in tints only for its own
     * abc_ drawables; the app's drawables have none, so this gives null.
     */
    public ColorStateList getTintList(Context context, int resId) {
        return null;
    }

    /** Sets the tint's colour for the given state as a colour filter, or clears the filter when no tint is set. */
    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.mHasTintList || tint.mHasTintMode) {
            ColorStateList list = tint.mHasTintList ? tint.mTintList : null;
            PorterDuff.Mode mode = tint.mHasTintMode ? tint.mTintMode : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(list == null || mode == null ? null
                    : new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
        } else {
            drawable.clearColorFilter();
        }
        if (Build.VERSION.SDK_INT <= 23) {
            drawable.invalidateSelf();
        }
    }
}
