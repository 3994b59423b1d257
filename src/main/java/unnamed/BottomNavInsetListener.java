package unnamed;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavInsetListener implements i65 {
    public BottomNavInsetListener(final BottomNavigationView bottomNavView) {

    }

    @Override
    public ca a(View v, ca insets, j65 padding) {
        // Insets are added onto the incoming padding rather than replacing it. The fourth value is
        // the bottom padding in setPaddingRelative.
        padding.d += insets.a();

        // Start and end padding swap in right-to-left layouts.
        final boolean isRtl = v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        final int left = insets.b(), right = insets.c();
        // For example, in RTL a right inset of 24 adds 24 to the start padding.
        padding.a += isRtl ? right : left;
        padding.c += isRtl ? left : right;

        v.setPaddingRelative(padding.a, padding.b, padding.c, padding.d);

        // The insets are returned unchanged.
        return insets;
    }

}
