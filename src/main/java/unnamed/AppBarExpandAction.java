/*
 * Accessibility command that expands or collapses the given AppBarLayout when it runs. The target
 * state is fixed when the command is built.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarExpandAction implements AccessibilityViewCommand {
    public final AppBarLayout appBarLayout;
    public final boolean expanded;

    public AppBarExpandAction(AppBarLayout.Behavior behavior, AppBarLayout appBarLayout, boolean expanded) {
        this.appBarLayout = appBarLayout;
        this.expanded = expanded;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments args) {
        appBarLayout.setExpanded(expanded);
        // Reports the command as handled after the expand or collapse has been requested.
        return true;
    }
}
