package unnamed;

/** Stand-in for the Google Mobile Ads SDK's video controller (ads are not rebuilt): its lifecycle callbacks, each empty unless overridden. */
public final class b40 {
    /** Video lifecycle callbacks: a() the video ended, b() it played, c() it paused. */
    public abstract static class a {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }
}
