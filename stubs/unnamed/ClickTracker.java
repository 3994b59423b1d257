package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the tracker of an ad's clicks. */
public class ClickTracker {
}
