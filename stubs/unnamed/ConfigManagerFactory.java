package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the config manager. */
public final class ConfigManagerFactory implements Provider3 {
    public ConfigManagerFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
