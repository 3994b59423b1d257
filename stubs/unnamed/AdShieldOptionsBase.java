package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the options of the ad-shield client, read through its getters. */
public abstract class AdShieldOptionsBase {
    public abstract String getClientVersion();

    public abstract boolean shouldGetAdvertisingIdValue();

    public abstract boolean isGooglePlayServicesAvailableValue();

    /** The signal SDK's version and the Play services version it reports, and whether the advertising id may be read; none are known here. */
    public String getVersion() {
        return null;
    }

    public String getGmsVersion() {
        return null;
    }

    public Boolean isGaiEnabled() {
        return false;
    }
}
