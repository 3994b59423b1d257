/*
 * Acts when a fragment's animation ends. It does no work inside the animation callback; instead it
 * posts a task to the container view. When the fragment's d0() result is non-null, that task calls
 * k1(null) and then asks the manager to move the fragment to the state given by u0(). Posting
 * defers the state change to a later pass of the view's message queue, so it does not run while
 * the end callback is still being dispatched.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

public class FragmentAnimationListener implements Animation.AnimationListener {
    public final ViewGroup container;
    public final Fragment fragment;
    public final FragmentManager3 manager;

    public FragmentAnimationListener(FragmentManager3 manager, ViewGroup container, Fragment fragment) {
        this.manager = manager;
        this.container = container;
        this.fragment = fragment;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.container.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // The check runs inside the posted task rather than at animation end, because the
                // fragment can change between the callback and the moment the task runs.
                if (FragmentAnimationListener.this.fragment.d0() != null) {
                    FragmentAnimationListener.this.fragment.k1(null);
                    FragmentManager3 fragmentManager = FragmentAnimationListener.this.manager;
                    Fragment fragment = FragmentAnimationListener.this.fragment;
                    fragmentManager.moveToState(fragment, fragment.u0(), 0, 0, false);
                }
            }
        });
    }

    /**
     * Repeat and start need no action; only the end of the animation triggers work.
     */
    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }
}
