package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a mediation adapter's status. */
public class AdapterStatus {
}
