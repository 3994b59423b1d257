package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.ActionMode;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Preconditions;
import androidx.core.widget.PopupWindowCompat;
import androidx.core.widget.TextViewCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * Compat helpers the widget code calls under this one name; each hands on to AndroidX core.
 */
public final class ActionModeCompat {

    private ActionModeCompat() {
    }

    /** Inflates a colour state list from XML, resolving theme attributes. */
    public static ColorStateList createFromXml(Resources resources, XmlPullParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
    }

    /** Throws IllegalArgumentException for a negative dimension. */
    public static int checkDimension(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }

    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return DrawableCompat.setLayoutDirection(drawable, layoutDirection);
    }

    /** Wraps the drawable so it can be tinted. */
    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        PopupWindowCompat.setOverlapAnchor(popupWindow, overlapAnchor);
    }

    /** Wraps a text view's selection action-mode callback so the text processing menu items work. */
    public static ActionMode.Callback wrapActionModeCallback(TextView textView, ActionMode.Callback callback) {
        return TextViewCompat.wrapCustomSelectionActionModeCallback(textView, callback);
    }
}
