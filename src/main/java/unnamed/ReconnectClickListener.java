package unnamed;

import android.view.View;

public final class ReconnectClickListener implements View.OnClickListener {
    public final ActiveViewOwner owner;

    @Override
    public final void onClick(View view) {
        ActiveViewOwner activeViewOwner = this.owner;
        activeViewOwner.clickState.clicked = true;
        Logger3 peerEventListener = activeViewOwner.eventListener;
        if (peerEventListener != null) {
            peerEventListener.notifyClicked();
        }
    }

    public ReconnectClickListener(ActiveViewOwner activeViewOwner) {
        this.owner = activeViewOwner;
    }
}
