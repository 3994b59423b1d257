package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the session settings. */
public final class SessionSettingsFactory implements Provider3 {
    public SessionSettingsFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
