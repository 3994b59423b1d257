package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a source of ad requests set on an ad manager. */
public class AdRequestSource {
}
