/*
 * Forwards each animated integer value from a ValueAnimator to the app bar behavior's G method,
 * together with the coordinator and app bar this listener was built with, so the behavior is
 * driven on every animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout appBarLayout;
    public AppBarOffsetAnimationListener(AppBarLayout.BaseBehavior behavior,
                                  CoordinatorLayout coordinatorLayout,
                                  AppBarLayout appBarLayout) {
        this.behavior = behavior;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast assumes the animator produces Integer values, as one built with ofInt does; any
        // other value type throws ClassCastException.
        behavior.G( coordinatorLayout, appBarLayout,
                (Integer) animator.getAnimatedValue());
    }
}
