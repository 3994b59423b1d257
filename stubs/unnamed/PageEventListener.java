package unnamed;

/** Stand-in for the Google Mobile Ads SDK's web view page listener: what a page load, a URL load and a URL check tell it. */
public abstract class PageEventListener {
    public void onPageLoaded(PageEvent event) {
    }

    public void onUrlLoaded(PageEvent event) {
    }

    public boolean shouldHandleUrl(PageEvent event) {
        return false;
    }
}
