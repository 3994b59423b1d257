package unnamed;

import android.view.animation.Interpolator;

public class DampedOscillationInterpolator implements Interpolator {
    // Higher damping settles more slowly
    public double damping = 1;
    // Higher frequency goes back and forth more
    public double frequency = 10;

    public DampedOscillationInterpolator(double damping, double frequency) {
        this.damping = damping;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        // Output is 0 at input 0 (1 - 1·cos 0). With the defaults, input 1 gives about 1.31, so
        // values can overshoot 1.
        return (float) (Math.pow(Math.E, -input / damping) * -1 * Math.cos(frequency * input) + 1);
    }
}
