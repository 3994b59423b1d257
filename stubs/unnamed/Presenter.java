package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of RewardItemImpl, RewardItemProxy2; the members its implementers provide.
 */
public interface Presenter {
    int getAmount();

    String getType();
}
