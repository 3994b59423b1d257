package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the store of ad signals. */
public class AdSignalStore {
}
