package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the holder of the active view tracker, if one is made. */
public class ViewTrackerHolder {
    public ActiveViewTracker tracker;
}
