package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the ad a rewarded callback reports for. */
public class AdData {
}
