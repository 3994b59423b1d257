package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal ad overlay (ads are not rebuilt). */
public class AdOverlay {
    public void close() {
    }

    public void release() {
    }
}
