package unnamed;

/** Stand-in for the AdColony SDK's reward listener (no reward is granted, so it is never called). */
public interface RewardListener {
}
