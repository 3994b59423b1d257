package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarExpandAction implements ClickListener {
    public final AppBarLayout appBarLayout;
    public final boolean expanded;

    public AppBarExpandAction(AppBarLayout.BaseBehavior behavior, AppBarLayout appBarLayout, boolean expanded) {
        this.appBarLayout = appBarLayout;
        this.expanded = expanded;
    }

    @Override
    public boolean onViewAction(View view, ClickListener.ActionArgs args) {
        // Applies the state fixed at construction, so an instance always drives the bar to that
        // one state.
        appBarLayout.setExpanded(expanded);
        // True marks the action as handled.
        return true;
    }
}
