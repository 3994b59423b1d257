/*
 * Runnable that, when run, loads the stored HTML string into the holder's adView as text/html
 * encoded in UTF-8.
 */
package unnamed;

public final class LoadDataTask implements Runnable {
    public final WebHost holder;
    public final String html;

    public final void run() {
        this.holder.adView.loadData(this.html, "text/html", "UTF-8");
    }

    public LoadDataTask(WebHost holder, String html) {
        this.holder = holder;
        this.html = html;
    }
}
