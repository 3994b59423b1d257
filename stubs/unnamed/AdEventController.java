package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the client of an ad's web page that routes its clicks, events and overlays to the listeners bound to it. */
public class AdEventController {
    public void bind(Object clickListener, Object appEventListener, Object overlayListener, Object errorListener, Object startListener,
            boolean visible, Object clickHandler, Object eventSink, Object readyListener, Object logger) {
    }

    public void setLoadCallback(Object callback) {
    }
}
