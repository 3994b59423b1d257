package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the correlator an ad manager takes. */
public interface AdCorrelator {
}
