package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a pending ad load of a scoped component. */
public class AdLoadTask {
}
