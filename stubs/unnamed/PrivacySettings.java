package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the privacy settings. */
public class PrivacySettings {
}
