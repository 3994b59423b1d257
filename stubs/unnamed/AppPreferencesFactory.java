package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the app's ad preferences. */
public final class AppPreferencesFactory implements Provider3 {
    public AppPreferencesFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
