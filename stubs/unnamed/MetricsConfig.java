package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal metrics config (ads are not rebuilt). */
public class MetricsConfig extends ResponseHandler {
}
