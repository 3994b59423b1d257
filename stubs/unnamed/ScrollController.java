package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the controller that scrolls an ad's view. (Smallest version for s1's files; s4 owns the name.) */
public class ScrollController {
    public void scrollTo(int x, int y, boolean animate) {
    }
}
