package unnamed;

/** Stand-in for the AdColony SDK's banner request, run on Navigator's executor: answered as not filled. */
public class AdViewRequestTask implements Runnable {
    public final AdColonyBannerListener listener;
    public final String zoneId;
    public final AdColonySize size;
    public final AdOptions options;

    public AdViewRequestTask(AdColonyBannerListener listener, String zoneId, AdColonySize size, AdOptions options) {
        this.listener = listener;
        this.zoneId = zoneId;
        this.size = size;
        this.options = options;
    }

    @Override
    public void run() {
        Navigator.notifyRequestFailed(listener, zoneId);
    }
}
