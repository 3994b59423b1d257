package unnamed;

/**
 * The video controller of a loaded ad as the app sees it: the remote controller the ad service
 * hands over (none while the ad service is not rebuilt, so getController returns null), and Stub,
 * the base of the video lifecycle listeners that ReadySetSubscriber holds.
 */
public final class BannerListener {
    public VideoControllerInternal controller;

    public final VideoControllerInternal getController() {
        return this.controller;
    }

    public abstract static class Stub {
    }
}
