package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the SDK's version info. */
public final class AppSettingsFactory implements Provider3 {
    public AppSettingsFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
