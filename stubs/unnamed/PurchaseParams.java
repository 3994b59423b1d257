package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the in-app purchase parameters. */
public interface PurchaseParams {
}
