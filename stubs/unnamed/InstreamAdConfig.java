package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal instream ad config (ads are not rebuilt). */
public class InstreamAdConfig {
}
