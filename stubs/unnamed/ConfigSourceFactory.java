package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the config source. */
public final class ConfigSourceFactory implements Provider3 {
    public static final ConfigSourceFactory INSTANCE = new ConfigSourceFactory();

    @Override
    public final Object get() {
        return null;
    }
}
