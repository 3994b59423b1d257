/*
 * A menu for a bottom navigation bar that holds at most five items, makes each added item
 * exclusively checkable, and rejects submenus.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class LimitedBottomMenu extends MenuBuilder {

    public LimitedBottomMenu(Context context) {
        super(context);
    }

    @Override
    public MenuItem addInternal(int groupId, int itemId, int order, CharSequence title) {
        // The count is checked before adding: with five items present, adding a sixth throws and
        // the menu is left unchanged.
        if (size() + 1 > 5) {
            throw new IllegalArgumentException(
                    "Maximum number of items supported by BottomNavigationView is 5. Limit can be checked with BottomNavigationView#getMaxItemCount()");
        }
        // Item-change dispatch is paused around the add and the flag change, so listeners get one
        // update in which the item is already exclusive.
        stopDispatchingItemsChanged();
        MenuItem item = super.addInternal(groupId, itemId, order, title);
        ((MenuItemImpl) item).setExclusiveCheckable(true);
        startDispatchingItemsChanged();
        return item;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        throw new UnsupportedOperationException(
                "BottomNavigationView does not support submenus");
    }
}
