package unnamed;

/**
 * Interface of RewardItemProxy; the members its implementers provide.
 */
public interface IRewardItem {
    int j0();

    String l();
}
