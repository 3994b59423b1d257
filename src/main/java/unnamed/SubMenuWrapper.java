/*
 * Presents an androidx SupportSubMenu through the platform SubMenu interface. Each header and icon
 * call is delegated to the wrapped menu, and the method returns this wrapper instead of the
 * delegate's return value, so chained calls stay on the wrapper. getItem passes the underlying
 * item through the base class's wrapItem, so callers receive a wrapped MenuItem as well.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportSubMenu;

public class SubMenuWrapper extends MenuItemWrapper implements SubMenu {
    /**
     * Kept as a SupportSubMenu, in addition to what the base class holds, so sub-menu methods can
     * be called on it without a cast.
     */
    public final SupportSubMenu subMenu;

    public SubMenuWrapper(Context context, SupportSubMenu subMenu) {
        super(context, subMenu);
        this.subMenu = subMenu;
    }

    @Override
    public void clearHeader() {
        this.subMenu.clearHeader();
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        subMenu.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {subMenu.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int title) {
        subMenu.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) { subMenu.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        subMenu.setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        subMenu.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        subMenu.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem getItem() {
        return wrapItem(this.subMenu.getItem());
    }
}
