package unnamed;

/** Stand-in for the Google Mobile Ads SDK's video controller of a loaded ad: none is handed over, so getController
 * returns null; Stub is the base of ReadySetSubscriber's video listeners.
 */
public final class BannerListener {
    public VideoControllerInternal controller;

    public final VideoControllerInternal getController() {
        return this.controller;
    }

    public abstract static class Stub {
    }
}
