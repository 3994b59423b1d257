package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the device's profile. */
public class DeviceProfile {
}
