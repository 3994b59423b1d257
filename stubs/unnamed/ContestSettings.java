package unnamed;

/** Stand-in for the Google Mobile Ads SDK's prefetch configuration as the helper provider gets it. */
public class ContestSettings extends SdkPrefetchConfig {
}
