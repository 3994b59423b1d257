package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the device info. */
public final class DeviceInfoFactory implements Provider3 {
    public DeviceInfoFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
