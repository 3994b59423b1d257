/*
 * PopupWindow that, after the normal constructor, applies two styled attributes from
 * AttrIds.attrsS: an anchor-overlap flag and a background drawable. The showAsDropDown and update
 * overrides only call the superclass.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class StyledPopupWindow extends PopupWindow {

    public StyledPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(
                attrs, AttrIds.attrsS, defStyleAttr, defStyleRes);

        // The overlap setting is applied only when the attribute is present; otherwise the default
        // is kept.
        if (a.hasValue(2)) {
            ActionModeCompat.setOverlapAnchor(this, a.getBoolean(2, false));
        }

        Drawable bg;
        int resId;
        // A non-zero resource id is loaded through AppCompatResources; otherwise the drawable is
        // read straight from the typed array, which may give null.
        if (a.hasValue(0) && (resId = a.getResourceId(0, 0)) != 0) {
            bg = AppCompatResources.getDrawable(context, resId);
        } else {
            bg = a.getDrawable(0);
        }
        setBackgroundDrawable(bg);
        // The TypedArray must be recycled after its last read.
        a.recycle();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void update(View anchor, int xoff, int yoff, int width, int height) {
        super.update(anchor, xoff, yoff, width, height);
    }
}
