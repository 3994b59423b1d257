package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the overlay over a native ad, and whether it shows. */
public class NativeAdsOverlay {
    public final State state = new State();

    /** Whether the overlay shows. */
    public static class State {
        public boolean overlayVisible;
    }
}
