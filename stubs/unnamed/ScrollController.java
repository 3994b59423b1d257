package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal scroll controller (ads are not rebuilt). */
public class ScrollController {
    public void scrollTo(int x, int y, boolean animate) {
    }
}
