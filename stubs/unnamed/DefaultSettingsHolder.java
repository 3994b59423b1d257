package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the holder of a settings provider of an ad service graph. */
public final class DefaultSettingsHolder {
    public static final DefaultSettingsFactory FACTORY = DefaultSettingsFactory.INSTANCE;
}
