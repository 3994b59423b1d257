/*
 * Handles a click in three steps: it updates the host's state, requires that the host's callback
 * is set, and then forwards the click to the host's optional listener along with the host's view.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public class ClickDispatcher implements View.OnClickListener {
    public final ClickHost host;

    public ClickDispatcher(ClickHost clickHost) {
        this.host = clickHost;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.host.updateState(0, true, false, true);
        // A missing callback throws NullPointerException here, before the listener is reached.
        Objects.requireNonNull(this.host.callback);
        ClickHost clickHost = this.host;
        View.OnClickListener onClickListener = clickHost.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(clickHost.view);
        }
    }
}
