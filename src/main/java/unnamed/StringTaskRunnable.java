/*
 * When run, logs a page under the stored name through the target host's ad view.
 */
package unnamed;

public final class StringTaskRunnable implements Runnable {

    public final WebHost target;
    public final String name;

    public StringTaskRunnable(WebHost target, String name) {
        this.target = target;
        this.name = name;
    }

    @Override
    public final void run() {
        this.target.adView.logPage(this.name);
    }
}
