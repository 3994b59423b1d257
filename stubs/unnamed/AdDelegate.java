package unnamed;

// Stand-in for an internal of the ads SDK: the native ad whose video a video controller reports on.
public interface AdDelegate {
    VideoEventSender getVideoController();

    void setVideoLifecycleCallbacks(VideoEventSender callbacks);
}
