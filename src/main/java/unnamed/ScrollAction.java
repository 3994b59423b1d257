package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollAction implements ClickListener {

    public final AppBarLayout appBar;
    public final int offset;
    public final CoordinatorLayout parent;
    public final AppBarLayout.BaseBehavior behavior;
    public final View child;

    public ScrollAction(AppBarLayout.BaseBehavior behavior, CoordinatorLayout parent,
                        AppBarLayout appBar, View child, int offset) {
        this.behavior = behavior;
        this.parent = parent;
        this.appBar = appBar;
        this.child = child;
        this.offset = offset;
    }

    @Override
    public boolean perform(View view, ClickListener.ActionArgs arguments) {
        behavior.L(this.parent, this.appBar, this.child, this.offset, new int[] {0, 0});
        return true;
    }
}
