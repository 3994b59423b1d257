/*
 * Runnable that loads the stored URL into the WebHost's adView when run, so the load happens on
 * whichever thread executes it.
 */
package unnamed;

public final class UrlLoadRunnable implements Runnable {
    public final WebHost webViewHolder;
    public final String url;

    @Override
    public final void run() {
        this.webViewHolder.adView.loadUrl(this.url);
    }

    public UrlLoadRunnable(WebHost webViewHolder, String url) {

        this.webViewHolder = webViewHolder;
        this.url = url;
    }
}
