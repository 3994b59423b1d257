package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal media view delegate (ads are not rebuilt). */
public class MediaViewDelegate {
}
