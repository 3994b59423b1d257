package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the source of an ad service graph's settings. */
public class SettingsSource {
}
