package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for an AndroidX AppCompat internal (the cascading menu popup, package-private there). */
public class CascadingPopup extends AbstractPopup {
    public CascadingPopup(Context context, View anchor, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
    }
}
