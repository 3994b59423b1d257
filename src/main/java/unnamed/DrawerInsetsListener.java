/*
 * Applies system window insets to the DrawerLayout passed in as the view. It hands the insets to
 * the drawer's children, lets the layout skip drawing when there is neither a top inset nor a
 * background, then requests a new layout and consumes the system window insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public WindowInsets onApplyWindowInsets(final View view, final WindowInsets insets) {
        final DrawerLayout drawerLayout = (DrawerLayout)view;
        final int systemWindowInsetTop = insets.getSystemWindowInsetTop();
        boolean hasTopInset = systemWindowInsetTop > 0;
        drawerLayout.setChildInsets(WindowInsetsCompat.toWindowInsetsCompat(insets), hasTopInset);
        // Drawing stays on if there is a top inset or a background; for example, a top inset of 0
        // with no background gives willNotDraw true.
        boolean willNotDraw = !hasTopInset && drawerLayout.getBackground() == null;
        drawerLayout.setWillNotDraw(willNotDraw);
        drawerLayout.requestLayout();
        return insets.consumeSystemWindowInsets();
    }

    /**
     * The layout argument is not stored; the listener works only from the view it is given.
     */
    public DrawerInsetsListener(final DrawerLayout layout) {}
}
