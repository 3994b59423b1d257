package unnamed;

import android.content.Context;
import android.view.Gravity;

/** Stand-in for the ad SDK's (AdColony's) editable text view that an ad message places in its container. */
public class NativeEditText extends VisibilityEditText {
    public final ActionMessage2 message;
    public final ContainerView container;
    public String adSessionId;
    public int x;
    public int y;
    public int width;
    public int height;
    public int fontFamily;
    public int fontStyle;
    public int fontSize;
    public String backgroundColor;
    public String fontColor;
    public String text;
    public int alignX;
    public int alignY;

    public NativeEditText(Context context, ActionMessage2 message, int id, ContainerView container) {
        super(context, id);
        this.message = message;
        this.container = container;
    }

    /** The gravity of an alignment: 0 start (top), 1 centre, 2 end (bottom). */
    public int toGravity(boolean horizontal, int align) {
        if (align == 1) {
            return horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
        }
        if (align == 2) {
            return horizontal ? Gravity.RIGHT : Gravity.BOTTOM;
        }
        return horizontal ? Gravity.LEFT : Gravity.TOP;
    }
}
