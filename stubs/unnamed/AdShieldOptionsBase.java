package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the options of the ad-shield client, read through its getters. */
public abstract class AdShieldOptionsBase {
    public abstract String getClientVersion();

    public abstract boolean shouldGetAdvertisingIdValue();

    public abstract boolean isGooglePlayServicesAvailableValue();
}
