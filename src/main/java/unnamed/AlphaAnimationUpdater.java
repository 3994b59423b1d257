/*
 * On each frame of a value animation, copies the animated value onto the owner's target view as
 * its alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AlphaAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AutoCompleteHelper owner;

    public AlphaAnimationUpdater(AutoCompleteHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast expects the animator to produce Float values, as one built with ofFloat does;
        // any other type throws ClassCastException.
        float alpha = (Float) valueAnimator.getAnimatedValue();
        owner.targetView.setAlpha(alpha);
    }
}
