package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the settings manager. */
public final class SettingsManagerFactory implements Provider3 {
    public SettingsManagerFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
