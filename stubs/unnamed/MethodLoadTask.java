package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal deferred method lookup (ads are not rebuilt): nothing to load, so the holder is released at once. */
public class MethodLoadTask implements Runnable {
    public final DeferredMethodHolder holder;

    public MethodLoadTask(DeferredMethodHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.initLatch.countDown();
    }
}
