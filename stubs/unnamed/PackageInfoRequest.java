package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal package info request (ads are not rebuilt). */
public class PackageInfoRequest {
}
