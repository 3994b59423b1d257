package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Told of the media content set on a MediaContainerView.
 */
public interface MediaListener {
    void setMediaContent(MediaContent mediaContent);
}
