package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the coordinator of an ad format's renderer and its pending messages. */
public class AdCoordinator<T> {
    public AdCoordinator(ApiConfig apiConfig, CallbackExecutor executor, PendingMessageQueue messageQueue, RewardedRtbAdRenderer renderer) {
    }
}
