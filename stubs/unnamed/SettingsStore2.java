package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the settings of a JavaScript engine. */
public class SettingsStore2 {
}
