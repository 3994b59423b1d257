package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * A holder class for interpolators used in an animation.
 */

public class AnimationInterpolators {

    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();

    public static final TimeInterpolator primaryInterpolator = new fc();

    public static final TimeInterpolator secondaryInterpolator = new ec();

    public static final TimeInterpolator tertiaryInterpolator = new gc();

    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();
}
