package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of RewardedSkuListenerProxy; the members its implementers provide.
 */
public interface s01 {
    void r5(n01 listener, String str, String str2);
}
