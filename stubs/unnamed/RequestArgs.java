package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal request arguments (ads are not rebuilt). */
public class RequestArgs {
}
