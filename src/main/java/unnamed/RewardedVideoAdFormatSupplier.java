/*
 * Provider that always returns the AdRequest2.AdFormat.REWARD_BASED_VIDEO_AD constant, typed as
 * Object.
 */
package unnamed;

public final class RewardedVideoAdFormatSupplier implements Provider3 {
    public RewardedVideoAdFormatSupplier() { }

    @Override
    public final Object get() {
        return AdRequest2.AdFormat.REWARD_BASED_VIDEO_AD;
    }
}
