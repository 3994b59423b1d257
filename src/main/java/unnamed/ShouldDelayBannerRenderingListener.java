package unnamed;

/**
 * Interface of ShouldDelayBannerRenderingProxy; the members its implementers provide.
 */
public interface ShouldDelayBannerRenderingListener {
    boolean shouldDelayBannerRendering(ObjectWrapper objectHandle);
}
