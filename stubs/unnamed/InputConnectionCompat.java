package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * Gives the input method the hint of the layout (e.g. a TextInputLayout) that holds the view, when
 * the view itself has none.
 */
public final class InputConnectionCompat {

    private InputConnectionCompat() {
    }

    public static InputConnection onCreateInputConnection(InputConnection ic, EditorInfo outAttrs, View view) {
        if (ic != null && outAttrs.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    outAttrs.hintText = ((WithHint) parent).getHint();
                    break;
                }
            }
        }
        return ic;
    }
}
