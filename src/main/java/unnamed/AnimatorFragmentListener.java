/*
 * Animator listener that, when an animation on a fragment's view ends, finishes the view
 * transition in its container and clears the fragment's stored animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class AnimatorFragmentListener extends AnimatorListenerAdapter {
    public final FragmentManager3 transitionHost;
    public final ViewGroup container;
    public final View view;
    public final Fragment fragment;

    public AnimatorFragmentListener(FragmentManager3 manager, ViewGroup container, View view, Fragment targetFragment) {
        super();
        this.transitionHost = manager;
        this.container = container;
        this.view = view;
        this.fragment = targetFragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        container.endViewTransition(view);
        Animator pendingAnim = fragment.e0();
        fragment.l1(null);
        // Only when an animator was pending and the view is no longer a child of container does it
        // call m0 on the manager with the fragment and its u0() value.
        if (pendingAnim != null && container.indexOfChild(view) < 0) {
            FragmentManager3 manager = transitionHost;
            Fragment targetFragment = fragment;
            manager.m0(targetFragment, targetFragment.u0(), 0, 0, false);
        }
    }
}
