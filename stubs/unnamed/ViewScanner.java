package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Stand-in for a Facebook app-events internal (not rebuilt): finds the views whose clicks suggested events would log; none here. */
public final class ViewScanner {
    public static List<View> scanViews(View rootView) {
        return Collections.emptyList();
    }

    public static String getViewText(View view) {
        return ViewUtils.getText(view);
    }
}
