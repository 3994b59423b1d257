package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal banner holder (ads are not rebuilt). */
public class BannerAdHolder {
}
