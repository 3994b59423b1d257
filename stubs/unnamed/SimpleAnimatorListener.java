package unnamed;

import android.animation.Animator;

// Stand-in for a Material CalendarView library internal that the first commit's calendar copies call.
/**
 * An Animator listener that does nothing; subclasses override the callbacks they need.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
