package unnamed;

// Stand-in for an internal of the ads SDK: the video player host whose listener hears of the
// window's visibility, the video's size and its errors.
public class ActivityHost {
    public WindowVisibilityListener listener;
    public WindowVisibilityListener visibilityListener;
    public WindowVisibilityListener windowVisibilityListener;
    public Object callback;
}
