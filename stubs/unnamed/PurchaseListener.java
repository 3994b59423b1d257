package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the in-app purchase listener. */
public interface PurchaseListener {
}
