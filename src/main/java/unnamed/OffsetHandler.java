package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;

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
