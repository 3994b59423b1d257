package unnamed;

import android.content.Context;
import android.os.Parcelable;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * Presents a MenuBuilder's items in some view. initForMenu binds it, and events go back to the
 * observer through Callback.
 */
public interface MenuPresenter {

    /**
     * Called to indicate that a menu has closed.
     *
     * @param menu The menu that has closed
     * @param allMenusAreClosing <code>true</code> if all menus are closing (including submenus)
     */
    public abstract void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    /**
     * Called to indicate that a submenu item is selected.
     * @param subMenu SubMenuBuilder that is presenting a submenu
     * @return true if the submenu was handled by this presenter
     */
    public abstract boolean onSubMenuSelected(SubMenuBuilder subMenu);
    /**
     * Collapses the action view of the item. Returns true if this presenter handled it.
     */
    public abstract boolean collapseItem(MenuBuilder menu, MenuItemImpl item);

    /**
     * Expands the action view of the item. Returns true if this presenter handled it.
     */
    public abstract boolean expandItem(MenuBuilder menu, MenuItemImpl item);
    /** Causes the presenter to update its menu views */
    public void updateMenuView(boolean cleared);
    /**
     * Sets the presenter's callback listener.
     */
    public abstract void setCallback(MenuPresenter.Callback cb);

    /**
     * Binds this MenuPresenter to the given context and MenuBuilder.
     *
     * @param context the context to bind to
     * @param menu the MenuBuilder that populates this presenter
     */
    public abstract void initForMenu(Context context, MenuBuilder menu);
    /**
     * Returns the presenter's ID.
     */
    public abstract int getId();
    /**
     * Saves the state of this presenter.
     * @return Saved state
     */
    public abstract Parcelable onSaveInstanceState();

    /**
     * Callback interface for the MenuPresenter to report events to an observer.
     */
    interface Callback {
        /**
         * Called when a menu has closed.
         * @param menu The menu that been closed.
         * @param allMenusAreClosing <code>true</code> if all menus are closing (including submenus)
         */
        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        /**
         * Called when a sub-menu is opened.
         *
         * @param subMenu Sub-menu in question
         */
        boolean onOpenSubMenu(MenuBuilder subMenu);
    }

    /**
     * Tells whether the overflow menu of this presenter is currently shown.
     */
    boolean isOverflowShowing();

    /**
     * Restores the state of a presenter from previously saved state.
     */
    public abstract void onRestoreInstanceState(Parcelable state);
}
