/*
 * Builds and shows a popup for a MenuBuilder anchored to a view. getPopup creates the popup
 * lazily, picking a cascading or standard variant by screen size and copying the stored menu,
 * callback, icon, gravity and dismiss settings into it. The instance is reused until it is
 * dismissed; onPopupDismiss then drops it and calls the external dismiss listener. tryShow and
 * showPopup both go through getPopup, so the popup is configured before show.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;

import com.razorpay.R;

public class MenuPopupHelper {

    public final Context context;
    public final MenuBuilder menu;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;

    /**
     * showPopup needs a non-null anchorView, and tryShow returns false instead of showing when it
     * is null.
     */
    public View anchorView;
    public AbstractPopup popup;
    /**
     * setCallback pushes callback into a live popup, while forceShowIcon and dropDownGravity are
     * read only when getPopup builds a new one.
     */
    public MenuPresenter.Callback callback;
    public PopupWindow.OnDismissListener dismissListener;
    public int dropDownGravity = Gravity.START;
    public boolean forceShowIcon;

    public MenuPopupHelper(
            Context context,
            MenuBuilder menu,
            View anchorView,
            boolean overflowOnly,
            int popupStyleAttr,
            int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public boolean tryShow() {
        // A popup already showing counts as success, with no rebuild or move.
        if (isShowing()) {
            return true;
        }
        if (anchorView == null) {
            return false;
        }
        showPopup(0, 0, false, false);
        return true;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public AbstractPopup getPopup() {
        if (popup == null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            Display display = wm.getDefaultDisplay();
            Point displaySize = new Point();
            // getRealSize gives the full display size, and the smaller side is compared with the
            // threshold, so rotation does not change the choice; 1080 x 2340 gives 1080.
            display.getRealSize(displaySize);

            int smallestWidth =
                    Math.min(displaySize.x, displaySize.y);

            // Cascading menus only on screens that are wide enough.
            AbstractPopup newPopup = smallestWidth >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)
                    ? new CascadingPopup(context, anchorView, popupStyleAttr, popupStyleRes, overflowOnly)
                    : new StandardPopup(context, menu, anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
            // CascadingPopup's constructor takes no menu, so setMenu here is what gives either
            // variant its items.
            newPopup.setMenu(menu);
            // The internal listener is installed so the cached popup is cleared on every dismissal
            // before dismissListener runs.
            newPopup.setOnDismissListener(internalDismissListener);
            newPopup.setAnchorView(anchorView);
            newPopup.setCallback(callback);
            newPopup.setForceShowIcon(forceShowIcon);
            newPopup.setGravity(dropDownGravity);
            popup = newPopup;
        }
        return popup;
    }

    public final PopupWindow.OnDismissListener internalDismissListener =
            new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    onPopupDismiss();
                }
            };

    public void onPopupDismiss() {
        // With popup cleared, the next show builds a fresh one that picks up any changed
        // forceShowIcon or dropDownGravity.
        popup = null;

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setCallback(MenuPresenter.Callback cb) {
        callback = cb;
        if (popup != null) {
            popup.setCallback(cb);
        }
    }

    public final void showPopup(
            int xOffset, int yOffset, boolean useOffsets, boolean overlapAnchor) {
        AbstractPopup popup = getPopup();
        popup.setOverlapAnchor(overlapAnchor);
        if (useOffsets) {
            int absoluteGravity =
                    Gravity.getAbsoluteGravity(
                            dropDownGravity, anchorView.getLayoutDirection());
            // Gravity is resolved against the anchor's layout direction. When it ends up RIGHT
            // (END in left-to-right, START in right-to-left), x is shifted left by the anchor
            // width.
            if ((absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                xOffset -= anchorView.getWidth();
            }
            popup.setHorizontalOffset(xOffset);
            popup.setVerticalOffset(yOffset);

            final float density = context.getResources().getDisplayMetrics().density;

            // The epicenter is a square reaching half of 48 dp around the offset point. At density
            // 2.0, touchSlop = 48 * 2.0 / 2 = 48 px, so offset (100, 200) gives bounds (52, 152,
            // 148, 248).
            final int touchSlop = (int) (48 * density / 2);
            popup.epicenterBounds =
                    new Rect(
                            xOffset - touchSlop,
                            yOffset - touchSlop,
                            xOffset + touchSlop,
                            yOffset + touchSlop);
        }

        popup.show();
    }
}
