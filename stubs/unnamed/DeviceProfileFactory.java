package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the device profile. */
public final class DeviceProfileFactory implements Provider3 {
    public DeviceProfileFactory(Object p1, Object p2, Object p3) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
