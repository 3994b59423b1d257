package unnamed;

/**
 * Told of the media content set on a MediaContainerView.
 */
public interface MediaListener {
    void setMediaContent(MediaContent mediaContent);
}
