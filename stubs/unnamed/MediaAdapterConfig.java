package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal media adapter config (ads are not rebuilt). */
public class MediaAdapterConfig {
}
