package unnamed;

// Stand-in for a library internal that the first commit's library copy RotationSensorListener names.
/**
 * A RotationListener that wakes the threads waiting on monitor when a new rotation arrives.
 */
public class RotationCallback implements RotationListener {
    public final Object monitor = new Object();
}
