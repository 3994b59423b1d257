package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The three video-ad flags that ConfigFlags copies once: whether the ad is enabled, visible and muted.
 */
public final class Options {
    public boolean enabled;
    public boolean visible;
    public boolean muted;

    public Options() {
    }

    public Options(boolean enabled, boolean visible, boolean muted) {
        this.enabled = enabled;
        this.visible = visible;
        this.muted = muted;
    }
}
