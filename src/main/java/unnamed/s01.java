package unnamed;

/**
 * Interface of RewardedSkuListenerProxy; the members its implementers provide.
 */
public interface s01 {
    void r5(n01 listener, String str, String str2);
}
