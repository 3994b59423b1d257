/*
 * Inputs at or outside 0 and 1 return exactly 0 or 1, not the table's end values; inputs in
 * between blend linearly between the two nearest samples.
 */
package unnamed;

import android.view.animation.Interpolator;

/** Interpolator that uses a lookup table of float values. */
public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // With 5 values the step is 0.25, so input 0.6 gives position 2 and extra (0.6 - 0.5) /
        // 0.25 = 0.4, which moves 40% of the way from values[2] toward values[3]. The min keeps
        // position + 1 inside the array, and the table needs at least two values.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float startValue = values[position];
        float endValue = values[position + 1];
        float extra = (input - (position * step)) / step;
        return (endValue - startValue) * extra + startValue;
    }

}
