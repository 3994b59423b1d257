package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * The shape drawable behind app bars, bottom sheets and calendar days; animators drive it through
 * the two setters below.
 */
public class OffsetHandler extends MaterialShapeDrawable {

    /** App bar lift animation: the animated value is the drawable's elevation. */
    public void setAnimatedValue(float value) {
        setElevation(value);
    }

    /** Bottom sheet corner animation: the animated value is the corner interpolation. */
    public void setAnimationProgress(float value) {
        setInterpolation(value);
    }
}
