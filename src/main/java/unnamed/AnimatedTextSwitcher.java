/*
 * Swaps the text of one TextView with a two-phase slide-and-fade: the old text slides out one way
 * while fading out, then the new text is placed on the opposite side and slides back to rest while
 * fading in. showText first halts any running animation and snaps the view to rest. It then
 * formats the day through textProvider, which must be set before the first call. It records the
 * day as currentItem so the next call can choose the slide direction.
 */
package unnamed;

import android.animation.Animator;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.TextView;

public class AnimatedTextSwitcher {
    public final Interpolator interpolator;
    public final int durationMs;
    /**
     * Half the platform short animation time; both the fade-out and the fade-in phase use it, so a
     * full switch lasts about one short animation time.
     */
    public final int shortDuration;
    public final int offsetPx;
    public final TextView textView;

    /**
     * 1 animates translationX; any other value animates translationY.
     */
    public int orientation;
    public long startTime;
    /**
     * Null until the first showText, so the first text is always set without animation.
     */
    public CalendarDay currentItem;
    public Formatter textProvider;

    public AnimatedTextSwitcher(TextView textView) {
        interpolator = new DecelerateInterpolator(2.0F);
        orientation = 0;
        startTime = 0;
        currentItem = null;
        this.textView = textView;
        Resources resources = textView.getResources();
        durationMs = 400;
        shortDuration = resources.getInteger(android.R.integer.config_shortAnimTime) / 2;
        // 20 dp converted to pixels.
        offsetPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F, resources.getDisplayMetrics());
    }

    public final void showText(long time, CalendarDay day, boolean animate) {
        // Cancelling fires the previous phase's onAnimationCancel, and the resets below snap the
        // view to rest, so a rapid second call starts from the neutral position.
        this.textView.animate().cancel();
        if (this.orientation == 1) {
            this.textView.setTranslationX(0.0f);
        } else {
            this.textView.setTranslationY(0.0f);
        }
        this.textView.setAlpha(1.0f);
        this.startTime = time;
        final CharSequence text = this.textProvider.format(day);
        if (!animate || this.currentItem == null) {
            this.textView.setText(text);
        } else {
            // Slide direction depends on whether the new day comes after the current one
            final int offset = this.offsetPx * (this.currentItem.isBefore(day) ? 1 : -1);
            ViewPropertyAnimator viewPropertyAnimator = this.textView.animate();
            if (this.orientation == 1) {
                viewPropertyAnimator.translationX(-1 * offset);
            } else {
                viewPropertyAnimator.translationY(-1 * offset);
            }
            // Phase one: slide the old text away from the side the new text will enter from,
            // fading to transparent.
            viewPropertyAnimator.alpha(0).setDuration(this.shortDuration).setInterpolator(this.interpolator).setListener(new SimpleAnimatorListener() {
                @Override
                public final void onAnimationCancel(Animator animator) {
                    if (AnimatedTextSwitcher.this.orientation == 1) {
                        AnimatedTextSwitcher.this.textView.setTranslationX(0.0f);
                    } else {
                        AnimatedTextSwitcher.this.textView.setTranslationY(0.0f);
                    }
                    AnimatedTextSwitcher.this.textView.setAlpha(1.0f);
                }

                @Override
                public final void onAnimationEnd(Animator animator) {
                    // The text changes only after the fade-out ends, so the new text is never
                    // shown sliding out.
                    AnimatedTextSwitcher.this.textView.setText(text);
                    if (orientation == 1) {
                        textView.setTranslationX(offset);
                    } else {
                        textView.setTranslationY(offset);
                    }
                    ViewPropertyAnimator viewPropertyAnimator = textView.animate();
                    if (AnimatedTextSwitcher.this.orientation == 1) {
                        viewPropertyAnimator.translationX(0.0f);
                    } else {
                        viewPropertyAnimator.translationY(0.0f);
                    }
                    // The empty listener replaces the phase-one listener, which would otherwise
                    // run again when phase two ends.
                    viewPropertyAnimator.alpha(1).setDuration(shortDuration).setInterpolator(interpolator).setListener(new SimpleAnimatorListener()).start();
                }
            }).start();
        }
        // Updated at once, before the animation finishes, so a quick next call compares against
        // this day.
        this.currentItem = day;
    }
}
