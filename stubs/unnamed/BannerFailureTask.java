package unnamed;

// Stand-in for an internal of the ads SDK: the task that tells a banner's listeners of a failed load (no listener is told here).
public class BannerFailureTask implements Runnable {
    public final BannerLoadCallback callback;
    public final ResponseInfoParcel error;

    public BannerFailureTask(BannerLoadCallback callback, ResponseInfoParcel error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
    }
}
