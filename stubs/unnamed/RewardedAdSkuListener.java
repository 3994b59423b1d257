package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of RewardedSkuListenerProxy; the members its implementers provide.
 */
public interface RewardedAdSkuListener {
    void r5(InAppPurchaseListener listener, String str, String str2);
}
