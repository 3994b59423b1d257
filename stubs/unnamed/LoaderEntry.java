package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): an entry of a loader pool. */
public class LoaderEntry {
}
