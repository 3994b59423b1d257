/*
 * Wraps a context in the view's material theme overlay, when one is set, and reapplies the view's
 * own theme on top of it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.razorpay.R;

public class ThemeUtils2 {
    public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = new int[]{com.solrerix.bigshot.R.attr.materialThemeOverlay};

    public static Context createThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeId;
        // Reads the overlay from the XML attributes, falling back to defStyleAttr and then
        // defStyleRes.
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int overlayId = a.getResourceId(0, 0);
        a.recycle();
        // Returns the context unchanged when there is no overlay, or when it is already a
        // ContextThemeWrapper whose theme resource is that overlay, so wrappers are not nested.
        boolean isThemeWrapper = context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == overlayId;
        if (overlayId == 0 || isThemeWrapper) {
            return context;
        }
        final ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, overlayId);
        // Index 0 is android:theme and index 1 is the theme attribute from the imported R; the
        // first is preferred, so values 0 and X give X.
        TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
        themeId = ta.getResourceId(0, 0);
        final int type = ta.getResourceId(1, 0);
        ta.recycle();
        themeId = themeId == 0 ? type : themeId;
        if (themeId != 0) {
            // Applying with force true lets the view's theme override the overlay's values
            // wherever both set an attribute.
            wrappedContext.getTheme().applyStyle(themeId, true);
        }
        return wrappedContext;
    }
}
