package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Facebook SDK's view hierarchy helper (the SDK is not rebuilt): the view's own touch listener is not read. */
public final class ViewUtils {
    public static View.OnTouchListener getExistingOnTouchListener(View view) {
        return null;
    }

    /** A text view's text, or "" for any other view. */
    public static String getText(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        return "";
    }

    /** A view group's children in order; none for any other view. */
    public static List<View> getChildren(View view) {
        List<View> children = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
        }
        return children;
    }
}
