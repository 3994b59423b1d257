/*
 * Click handler that sets the owner's itemSet.clicked flag and then notifies the owner's logger of
 * the click when one is attached.
 */
package unnamed;

import android.view.View;

public final class ReconnectClickListener implements View.OnClickListener {
    public final ActiveViewOwner owner;

    @Override
    public final void onClick(View view) {
        ActiveViewOwner activeViewOwner = this.owner;
        activeViewOwner.itemSet.clicked = true;
        Logger3 peerEventListener = activeViewOwner.logger;
        // The flag is set even when there is no logger.
        if (peerEventListener != null) {
            peerEventListener.notifyClicked();
        }
    }

    public ReconnectClickListener(ActiveViewOwner activeViewOwner) {
        this.owner = activeViewOwner;
    }
}
