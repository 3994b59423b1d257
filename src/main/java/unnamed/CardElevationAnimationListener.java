/*
 * When an animation ends, raises a card to an elevation of 5 dp, converted to pixels by
 * DimenUtils; start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.cardview.widget.CardView;

public class CardElevationAnimationListener implements Animation.AnimationListener {
    public final CardView cardView;

    /**
     * The host argument is accepted but not stored.
     */
    public CardElevationAnimationListener(CardHost host, CardView cardView) {

        this.cardView = cardView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        cardView.setCardElevation(DimenUtils.dpToPx(5));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
