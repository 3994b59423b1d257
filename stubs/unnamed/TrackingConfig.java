package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal tracking config (ads are not rebuilt). */
public class TrackingConfig {
}
