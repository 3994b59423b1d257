package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a creator client of a remote ad object. */
public class AdOverlayCreator {
}
