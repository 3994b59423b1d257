package unnamed;

/**
 * Told when the device rotation matrix changes (RotationSensorListener).
 */
public interface RotationListener {
}
