/*
 * Touch-forwarding listener for an overflow menu button. getPopup returns the callback given at
 * construction, and when forwarding starts the button's popup is shown unless it already is.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class OverflowButtonPopup extends ForwardingTouchListener {

    public final OverflowMenuButton menuButton;

    public OverflowButtonPopup(OverflowMenuButton overflowMenuButton, View view, final OverflowMenuButton.PopupCallback popupCallback) {
        super(view);
        menuButton = overflowMenuButton;
        this.popupCallback = popupCallback;
    }

    @Override
    public ShowablePopup getPopup() {
        return popupCallback;
    }

    @SuppressLint("SyntheticAccessor")
    @Override
    public boolean onForwardingStarted() {
        final ShowablePopup popup = menuButton.getInternalPopup();
        if (popup.isShowing()) return true;
        menuButton.showPopup();
        return true;
    }


    public final OverflowMenuButton.PopupCallback popupCallback;

}
