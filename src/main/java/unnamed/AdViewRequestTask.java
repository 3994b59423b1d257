package unnamed;

/**
 * Runs a banner request for a zone on Navigator's executor. The stand-in ad service has no ads,
 * so the request is answered as not filled.
 */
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
