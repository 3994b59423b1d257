package unnamed;

public final class ReleaseOnDestroy implements AdLifecycleListener {
    public final AdBridge host;

    public ReleaseOnDestroy(AdBridge host) {
        this.host = host;
    }

    @Override // unnamed.AdLifecycleListener
    public final void onAdImpression() {
        AdBridge host = this.host;
        // The overlay may be absent. getOverlay is called twice, so both calls must return the
        // same object.
        if (host.getOverlay() != null) {
            host.getOverlay().release();
        }
    }
}
