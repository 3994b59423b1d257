/*
 * Resolves theme color attributes for a context, including a disabled variant, and checks for an
 * AppCompat theme. getDisabledThemeColor prefers the disabled state of a stateful ColorStateList
 * and otherwise scales the plain color's alpha by the theme's disabledAlpha. The two lookup
 * methods share the static TEMP_STATE_ARRAY as their one-element attribute list, and
 * TYPED_VALUE_CACHE keeps one TypedValue per thread.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public class ThemeUtils3 {

    /**
     * Holds one TypedValue per thread, created on first use by getDisabledThemeColor and reused
     * afterwards.
     */
    public static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * The single slot is overwritten with the wanted attribute before each obtainStyledAttributes
     * call in the two lookup methods.
     */
    public static final int[] TEMP_STATE_ARRAY = new int[1];

    /**
     * Fetches a disabled theme attr as a color value.
     */
    public static int getDisabledThemeColor(Context context, int resId) {
        ColorStateList value = getThemeAttrColorStateList(context, resId);
        // A missing or stateless color list falls through to alpha scaling of the plain color.
        if (value != null && value.isStateful()) {
            // Generate the disabled state using the default disabled state
            return value.getColorForState(DISABLED_STATE_SET, value.getDefaultColor());
        }
        TypedValue typedValue = TYPED_VALUE_CACHE.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            TYPED_VALUE_CACHE.set(typedValue);
        }
        // resolveAttribute follows references (true), so getFloat reads the final disabledAlpha
        // value.
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float disabledAlpha = typedValue.getFloat();
        int baseColor = getThemeAttrColor(context, resId);
        // Only the alpha changes: a base alpha of 255 with disabledAlpha 0.5 gives round(127.5) =
        // 128, keeping the same RGB.
        return ColorUtils.setAlphaComponent(baseColor, Math.round(Color.alpha(baseColor) * disabledAlpha));
    }

    public static int getThemeAttrColor(Context context, int attr) {
        TEMP_STATE_ARRAY[0] = attr;
        TypedArray a = context.obtainStyledAttributes(null, TEMP_STATE_ARRAY);
        try {
            // An attribute with no value yields 0.
            return a.getColor(0, 0);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the color throws.
            a.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        TEMP_STATE_ARRAY[0] = attr;
        TypedArray a = context.obtainStyledAttributes(null, TEMP_STATE_ARRAY);
        try {
            if (a.hasValue(0)) {
                // A nonzero resource id means the attribute points to a resource, loaded through
                // AppCompatResources. A zero id or a null list falls through to reading the
                // attribute itself, which can give null.
                int resourceId = a.getResourceId(0, 0);
                if (resourceId != 0) {
                    ColorStateList csl = AppCompatResources.getColorStateList(context, resourceId);
                    if (csl != null) {
                        return csl;
                    }
                }
            }
            // Otherwise retrieve the attribute directly
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

    /**
     * Logs an error when the context's theme is not an AppCompat theme.
     */
    public static void checkAppCompatTheme(View view, Context context) {
        // Only whether index 115 of AttrIds.attrsJ has a value is tested; when it is absent an
        // error is logged and nothing is thrown.
        TypedArray a = context.obtainStyledAttributes(AttrIds.attrsJ);
        try {
            if (!a.hasValue(115)) {
                Log.e(
                        "ThemeUtils",
                        "View "
                                + view.getClass()
                                + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            a.recycle();
        }
    }
}
