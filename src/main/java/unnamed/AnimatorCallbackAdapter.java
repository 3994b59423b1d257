/*
 * Forwards an animator's start and end events to an AnimationCallbacks listener's onStart and
 * onEnd. Cancel and repeat keep AnimatorListenerAdapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final AnimationCallbacks listener;

    public AnimatorCallbackAdapter(final AnimationCallbacks listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        listener.onEnd();
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        listener.onStart();
    }

}
