/*
 * Runs a group of view animations together, applying a shared duration, interpolator and listener
 * when started. Through the optional group listener it reports one start and one end for the whole
 * group. The shared animatorListener counts per-view ends, fires the group end once every animator
 * has ended, and then resets so the set can run again. start2 and cancel check started to ignore
 * repeated calls.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;

public class ViewAnimatorSet {

    // Ordered list of view animators
    public final ArrayList<ViewAnimation> animators =
            new ArrayList<>();

    /**
     * A negative value means each animator keeps its own duration; start2 applies only values of
     * zero or more.
     */
    public long duration = -1;

    public Interpolator interpolator;

    public ViewPropertyAnimatorListener listener;

    public boolean started;

    /**
     * Listener for all animations
     */
    public final ViewPropertyAnimatorListenerAdapter animatorListener = new ViewPropertyAnimatorListenerAdapter() {

        private boolean startedFlag = false;
        // Counts ends since the last group end and is compared against the current list size, so
        // animators must not be added or removed while the group runs.
        private int endCount = 0;

        @Override
        public void onAnimationEnd(View view) {
            endCount++;
            // With three animators, the third end fires the group listener and then resets both
            // counters and started.
            if (endCount == animators.size()) {
                if (listener != null) {
                    // The view argument is null because the event stands for the whole group.
                    listener.onAnimationEnd(null);
                }
                endCount = 0;
                startedFlag = false;
                started = false;
            }
        }

        @Override
        public void onAnimationStart(View view) {
            // Only the first per-view start since the last group end reaches the group listener.
            if (startedFlag) {
                return;
            }

            startedFlag = true;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }
    };

    /**
     * Start all animators with duration, interpolator and listener
     */
    public void start2() {
        // A second call while running does nothing, so settings changed in between are not
        // applied.
        if (started) {
            return;
        }

        for (ViewAnimation animator : animators) {
            if (duration >= 0) {
                animator.setDuration(duration);
            }

            if (interpolator != null) {
                View view = animator.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }

            // animatorListener is attached only when a group listener is set, so without one,
            // started stays true after the animations finish until cancel is called.
            if (listener != null) {
                animator.setListener(animatorListener);
            }

            View view = animator.viewRef.get();
            // An animator whose viewRef yields null is skipped, though started still becomes true.
            if (view != null) {
                view.animate().start();
            }
        }
        started = true;
    }

    /**
     * Cancel all the animators
     */
    public void cancel() {
        if (!started) {
            return;
        }

        for (ViewAnimation animator : animators) {
            animator.cancel();
        }
        started = false;
    }
}
