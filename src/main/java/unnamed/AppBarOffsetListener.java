/*
 * Passes each animated value of a ValueAnimator on to an OffsetHandler.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    public final OffsetHandler offsetHandler;

    /**
     * The AppBarLayout argument is not kept; only the handler is stored.
     */
    public AppBarOffsetListener(AppBarLayout appBarLayout, OffsetHandler offsetHandler) {
        this.offsetHandler = offsetHandler;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        offsetHandler.setAnimatedValue((Float) animation.getAnimatedValue());
    }
}
