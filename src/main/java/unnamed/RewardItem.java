package unnamed;

/**
 * The reward a rewarded ad hands to RewardedAdListener.onUserEarnedReward. No caller reads
 * anything from it.
 */
public interface RewardItem {
}
