package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal request holder accessor (ads are not rebuilt). */
public class RequestHolderAccessor {
}
