package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the config loader. */
public final class ConfigLoaderFactory implements Provider3 {
    public ConfigLoaderFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
