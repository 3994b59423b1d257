package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the holder of the ad SDK's shared settings. */
public class SettingsHost {
    public final SettingsImpl settings = new SettingsImpl();

    public SettingsImpl getSettings() {
        return settings;
    }
}
