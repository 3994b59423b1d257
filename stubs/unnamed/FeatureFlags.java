package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal feature flags snapshot (ads are not rebuilt): not ready. (s1 owns the name; s4's smallest copy.) */
public class FeatureFlags {
    public boolean isReady() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }
}
