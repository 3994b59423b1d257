package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of an ad service graph's settings. */
public final class DefaultSettingsFactory implements Provider3 {
    public static final DefaultSettingsFactory INSTANCE = new DefaultSettingsFactory();

    @Override
    public final Object get() {
        return null;
    }
}
