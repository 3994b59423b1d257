package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;

/** Stand-in for AppCompat's menu wrapper base (its item wrapping is package-private there): the real MenuWrapperICS, items passed through. */
public class MenuItemWrapper extends MenuWrapperICS {
    public MenuItemWrapper(Context context, SupportMenu menu) {
        super(context, menu);
    }

    public MenuItem wrapItem(MenuItem item) {
        return item;
    }
}
