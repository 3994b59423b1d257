package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * A view's property animation, holding the view weakly; a gone view makes every call a no-op.
 */
public final class ViewAnimation {

    public final WeakReference<View> viewRef;

    public ViewAnimation(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public ViewAnimation setDuration(long duration) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public ViewAnimation alpha(float value) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    public ViewAnimation setListener(ViewPropertyAnimatorListener listener) {
        View view = viewRef.get();
        if (view != null) {
            applyListener(view, listener);
        }
        return this;
    }

    /** Reports the view's animation start, end and cancel to the listener (null removes it). */
    public void applyListener(final View view, final ViewPropertyAnimatorListener listener) {
        if (listener == null) {
            view.animate().setListener(null);
            return;
        }
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }
        });
    }

    public void cancel() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }
}
