package unnamed;

/** Stand-in for the Google Mobile Ads SDK's reward item (no caller reads anything from it). */
public interface RewardItem {
}
