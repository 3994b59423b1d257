package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the manager of the SDK's settings. */
public class SettingsManager {
}
