package unnamed;

// Stand-in for an internal of the ads SDK: a video player's listener and its stream settings.
public class VideoEventListener {
    public StreamConfig config;
    public ResultListener7 listener;
    public ResultListener7 resultListener;
}
