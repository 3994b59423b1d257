package unnamed;

/** Stand-in for the push SDK's (OneSignal's) in-app message view that its drag panel reports to. */
public class PanelOwner {
    public boolean locked;
    public boolean dragging;

    /** The panel was dragged off the screen; the message view is not rebuilt, so nothing closes. */
    public void onDragFinished(Object result) {
    }
}
