package unnamed;

/** Stand-in for the Google Mobile Ads SDK's video controller (ads are not rebuilt): its lifecycle callbacks, each empty unless overridden. */
public final class VideoController {
    /** Video lifecycle callbacks: the video ended, played, paused. */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }
    }
}
