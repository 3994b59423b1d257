/*
 * Keeps an AnimatedHost in step with a show animation. On start it makes the host visible through
 * its visibility controller, marks it as running and stores the animator. On end it resets the
 * state, drops the animator and tells the callback's listener that its target is shown.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedHost host;
    public final boolean apply;
    public final AnimatedHost.AnimationCallback callback;

    public HideAnimatorListener(AnimatedHost host, boolean apply, AnimatedHost.AnimationCallback callback) {
        this.host = host;
        this.apply = apply;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        host.visibilityController.setVisibility(View.VISIBLE, apply);
        // State 2 while the animation runs.
        host.state = 2;
        host.animator = animation;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // State 0 once no animation is running.
        host.state = 0;
        host.animator = null;
        if (callback != null) {
            // The callback must be a VisibilityCallbackAdapter; any other implementation fails
            // this cast with ClassCastException.
            VisibilityCallbackAdapter adapter = (VisibilityCallbackAdapter) callback;
            adapter.listener.onShown(adapter.target);
        }
    }
}
