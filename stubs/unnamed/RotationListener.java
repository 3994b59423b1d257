package unnamed;

// Stand-in for a library internal that the first commit's library copy RotationSensorListener names.
/**
 * Told when the device rotation matrix changes (RotationSensorListener).
 */
public interface RotationListener {
}
