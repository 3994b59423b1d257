package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * Reads a widget's styled attributes after checking that the theme is a Material one.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static TypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs,
            int defStyleAttr, int defStyleRes) {
        return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes);
    }
}
