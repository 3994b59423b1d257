package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): told when an ad overlay's task is done. */
public interface OverlayTaskListener {
}
