package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Stand-in for AndroidX core's view property animator (its view reference and listener setter are
 * private there): it hands on to the view's own animator.
 */
public final class ViewFadeAnimator {
    public final WeakReference<View> viewRef;

    public ViewFadeAnimator(View view) {
        viewRef = new WeakReference<>(view);
    }

    public ViewFadeAnimator alpha(float value) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    public ViewFadeAnimator setListener(FadeListener listener) {
        View view = viewRef.get();
        if (view != null) {
            applyListener(view, listener);
        }
        return this;
    }

    public void applyListener(final View view, final FadeListener listener) {
        // A cancelled animation is not reported to the listener here, unlike the AndroidX view
        // animator, which tells its listener of a cancel.
        view.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onEnd(view);
            }
        });
    }
}
