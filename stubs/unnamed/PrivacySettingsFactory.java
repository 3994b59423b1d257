package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the privacy settings. */
public final class PrivacySettingsFactory implements Provider3 {
    public PrivacySettingsFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
