package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The media (image or video) of a native ad that a MediaContainerView shows. The ad service is not
 * rebuilt; no caller reads a member of it, so it declares none.
 */
public interface MediaContent {
}
