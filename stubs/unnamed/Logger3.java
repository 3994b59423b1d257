package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the active-view logger; it logs nothing. */
public class Logger3 {
    public void notifyClicked() {
    }
}
