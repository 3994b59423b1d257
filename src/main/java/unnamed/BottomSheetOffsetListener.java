/*
 * On each animator frame, passes the animated float to the OffsetHandler held in the behavior's
 * field i, and does nothing while that field is null.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetOffsetListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator; an int-valued one would throw
        // ClassCastException.
        float value = (float) animation.getAnimatedValue();
        OffsetHandler handler = behavior.i;
        if (handler != null) {
            handler.setAnimationProgress(value);
        }
    }
}
