package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the ad a click is reported for. */
public class Target2 {
}
