/*
 * Provides one static instance of each of five interpolators so that animations reuse them instead
 * of allocating their own. Three material curves come from the androidx interpolator library; the
 * linear and decelerate curves come from the platform.
 */
package unnamed;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * A holder class for interpolators used in an animation.
 */

public class AnimationInterpolators {

    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();

    /**
     * Accelerates quickly and then eases into the end value.
     */
    public static final TimeInterpolator primaryInterpolator = new FastOutSlowInInterpolator();

    /**
     * Starts quickly and keeps a linear pace out to the end.
     */
    public static final TimeInterpolator secondaryInterpolator = new FastOutLinearInInterpolator();

    /**
     * Starts at a linear pace and eases into the end value.
     */
    public static final TimeInterpolator tertiaryInterpolator = new LinearOutSlowInInterpolator();

    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();
}
