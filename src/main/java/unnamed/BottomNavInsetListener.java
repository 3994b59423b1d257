/*
 * Grows a view's relative padding by the system window insets and applies it. The bottom inset
 * goes to bottom padding, and the left and right insets go to start and end, swapped in
 * right-to-left layouts.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.internal.ViewUtils;

public class BottomNavInsetListener implements ViewUtils.OnApplyWindowInsetsListener {
    public BottomNavInsetListener(final BottomNavigationView bottomNavView) {

    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        padding.bottom += insets.getSystemWindowInsetBottom();

        // Start and end padding swap in right-to-left layouts.
        final boolean isRtl = v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        final int left = insets.getSystemWindowInsetLeft(), right = insets.getSystemWindowInsetRight();
        padding.start += isRtl ? right : left;
        padding.end += isRtl ? left : right;

        v.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);

        // The insets are returned unchanged, so this listener consumes none of them.
        return insets;
    }

}
