package unnamed;

/**
 * Interface of RewardItemImpl, RewardItemProxy2; the members its implementers provide.
 */
public interface Presenter {
    int getAmount();

    String getType();
}
