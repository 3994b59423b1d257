/*
 * Refreshes one row of the owner for the stored view and item, passing the stored position minus
 * one. A stored 5, for example, refreshes index 4.
 */
package unnamed;

import android.view.View;

public final class RowRefreshRunnable implements Runnable {
    public final AdWebView owner;
    public final View view;
    public final int position;
    public final Logger3 item;

    public RowRefreshRunnable(AdWebView owner, View view, Logger3 item, int position) {
        this.owner = owner;
        this.view = view;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        owner.refreshRow(view, item, position-1);
    }
}
