package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ShouldDelayBannerRenderingProxy; the members its implementers provide.
 */
public interface ShouldDelayBannerRenderingListener {
    boolean shouldDelayBannerRendering(ObjectWrapper objectHandle);
}
