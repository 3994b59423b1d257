package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the tracker an ad manager takes. */
public interface AdTracker {
}
