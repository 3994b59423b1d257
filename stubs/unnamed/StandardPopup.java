package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for an AndroidX AppCompat internal (the standard menu popup, package-private there). */
public class StandardPopup extends AbstractPopup {
    public StandardPopup(Context context, MenuBuilder menu, View anchor, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
    }
}
