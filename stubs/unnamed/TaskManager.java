package unnamed;

/** Stand-in for the ads SDK's video player view (the ad video player is not rebuilt): the listener its tasks tell. */
public class TaskManager {
    public WindowVisibilityListener visibilityListener;
}
