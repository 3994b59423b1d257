/*
 * Filters touches on a tooltip popup according to its dismissOnOutsideTouch and dismissOnTouch
 * flags.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public class PopupTouchListener implements View.OnTouchListener {
    public final Tooltip popupState;

    public PopupTouchListener(Tooltip ref) {
        popupState = ref;
    }

    @Override
    public boolean onTouch(View v, MotionEvent me) {
        // Coordinates are relative to the touched view. Anything below 0 or at or beyond the
        // content view's measured size counts as outside; for example, X of 200 with a measured
        // width of 200 is outside.
        int X = (int) me.getX();
        int Y = (int) me.getY();

        // Unless outside touches may dismiss, touches outside the content view are consumed.
        if(
                !popupState.dismissOnOutsideTouch
                && me.getAction() == MotionEvent.ACTION_DOWN
                && (X<0 || X >= popupState.contentView.getMeasuredWidth() || Y<0 || Y >= popupState.contentView.getMeasuredHeight())
        ) {
            return true;
        }

        // ACTION_OUTSIDE events are also swallowed unless outside touches are allowed to dismiss.
        if(!popupState.dismissOnOutsideTouch && me.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }

        if(me.getAction() == MotionEvent.ACTION_DOWN && popupState.dismissOnTouch) {
            // The dismissed flag stops a second dismiss call; the touch is still consumed when the
            // popup is already dismissed.
            if(!popupState.dismissed) {
                popupState.dismissed = true;
                PopupWindow popupWindow = popupState.popupWindow;
                if(popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
            return true;
        }

        return false;
    }
}
