package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for an AndroidX AppCompat internal (the menu popup base, package-private there): shows nothing. */
public abstract class AbstractPopup {
    public Rect epicenterBounds;

    public boolean isShowing() {
        return false;
    }

    /**
     * AppCompat leaves these setters abstract for its popups; here they ignore their arguments.
     */
    public void setMenu(MenuBuilder menu) {
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
    }

    public void setAnchorView(View anchor) {
    }

    public void setCallback(MenuPresenter.Callback callback) {
    }

    public void setForceShowIcon(boolean forceShowIcon) {
    }

    public void setGravity(int gravity) {
    }

    public void setOverlapAnchor(boolean overlapAnchor) {
    }

    public void setHorizontalOffset(int offset) {
    }

    public void setVerticalOffset(int offset) {
    }

    public void show() {
    }
}
