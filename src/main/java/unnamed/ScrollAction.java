/*
 * An accessibility command that scrolls an AppBarLayout by a fixed amount. It feeds a synthetic
 * vertical nested pre-scroll of offset pixels to the app bar's behavior.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollAction implements AccessibilityViewCommand {

    public final AppBarLayout appBar;
    public final int offset;
    public final CoordinatorLayout parent;
    public final AppBarLayout.Behavior behavior;
    public final View child;

    public ScrollAction(AppBarLayout.Behavior behavior, CoordinatorLayout parent,
                        AppBarLayout appBar, View child, int offset) {
        this.behavior = behavior;
        this.parent = parent;
        this.appBar = appBar;
        this.child = child;
        this.offset = offset;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // The consumed array is thrown away, and the command reports success however much of the
        // offset was consumed.
        behavior.onNestedPreScroll(this.parent, this.appBar, this.child, 0, this.offset, new int[] {0, 0}, 1); // 1: non-touch
        return true;
    }
}
