/*
 * Presents a menu's non-action items as a list. A lazily created adapter feeds rows to an
 * AdapterView, and item clicks are passed back to the menu to perform. The adapter hides the
 * menu's expanded item by shifting positions past it, and works that position out again on each
 * data change. A submenu opens in a dialog that uses a new presenter of the same kind, wired
 * through a dialog helper. The list view's state is saved and restored under one bundle key.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.menu.ExpandedMenuView;

import com.razorpay.R;

import java.util.ArrayList;

public class ListMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    public Context context;

    public LayoutInflater inflater;

    public MenuBuilder menu;

    public ExpandedMenuView menuView;

    public MenuPresenter.Callback callback;

    public MenuAdapter adapter;

    public ListMenuPresenter(Context context, int itemLayoutRes) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        // Context and inflater are refreshed only when a context is already held.
        if (this.context != null) {
            this.context = context;
            if (inflater == null) {
                inflater = LayoutInflater.from(this.context);
            }
        }

        this.menu = menu;
        // An existing adapter is told to recompute its hidden expanded position for the new menu.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter is created on the first call, and its constructor reads the menu, so the menu
     * must already be set.
     */
    public ListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MenuAdapter();
        }

        return adapter;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void setCallback(MenuPresenter.Callback cb) {
        callback = cb;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu with no visible item opens nothing and reports false.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        // Show the submenu as a list in a dialog
        MenuDialogHelper helper = new MenuDialogHelper(subMenu);
        AlertDialog.Builder builder = new AlertDialog.Builder(subMenu.mContext);
        // The child presenter is built on the dialog builder's context, and the helper acts as its
        // callback, so the dialog's menu events reach the helper.
        ListMenuPresenter presenter = new ListMenuPresenter(builder.P.mContext, R.layout.abc_list_menu_item_layout);
        helper.mPresenter = presenter;
        presenter.callback = helper;
        MenuBuilder helperMenu = helper.mMenu;
        helperMenu.addMenuPresenter(presenter, helperMenu.mContext);
        ListAdapter listAdapter = helper.mPresenter.getAdapter();
        AlertController.AlertParams params = builder.P;
        params.mAdapter = listAdapter;
        params.mOnClickListener = helper;
        View headerView = subMenu.mHeaderView;
        // A custom header view replaces the title; otherwise the submenu's icon and title are
        // used.
        if (headerView != null) {
            params.mCustomTitleView = headerView;
        } else {
            params.mIcon = subMenu.mHeaderIcon;
            params.mTitle = subMenu.mHeaderTitle;
        }
        params.mOnKeyListener = helper;
        (helper.mDialog = builder.create()).setOnDismissListener(helper);
        WindowManager.LayoutParams attributes = helper.mDialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 0x20000;
        helper.mDialog.show();
        // The outer callback hears of the submenu only after its dialog is shown.
        if (callback != null) {
            callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (callback != null) callback.onCloseMenu(menu, allMenusAreClosing);
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // With no list view there is nothing to save, so null is returned.
        if (menuView == null) return null;

        Bundle state = new Bundle();

        SparseArray<Parcelable> viewStates = new SparseArray<>();
        if (menuView != null) menuView.saveHierarchyState(viewStates);
        state.putSparseParcelableArray("android:menu:list", viewStates);

        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle made by onSaveInstanceState; menuView must be set whenever the key
        // holds states.
        SparseArray viewStates = ((Bundle) state).getSparseParcelableArray("android:menu:list");

        if (viewStates != null) {
            menuView.restoreHierarchyState(viewStates);
        }
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position is in list terms; getItem maps it past the hidden expanded item
        // before the menu performs it.
        menu.performItemAction(adapter.getItem(position), this, 0);
    }

    public class MenuAdapter extends BaseAdapter {

        /**
         * Index of the expanded item among the menu's non-action items, left out of the list; -1
         * when there is none.
         */
        public int checkedPosition = -1;

        public MenuAdapter() {
            updateCheckedPosition();
        }

        @Override
        public int getCount() {
            menu.flagActionItems();
            // One row fewer when an item is hidden: 5 non-action items with one expanded gives 4.
            int count = menu.mNonActionItems.size() + 0;
            if (checkedPosition < 0) {
                return count;
            }
            return count - 1;
        }

        @Override
        public MenuItemImpl getItem(int position) {
            menu.flagActionItems();
            ArrayList<MenuItemImpl> items = menu.mNonActionItems;
            position += 0;
            // Positions at or after the hidden item shift up by one: with checkedPosition 2, list
            // positions 0, 1, 2 and 3 map to items 0, 1, 3 and 4.
            if (checkedPosition >= 0 && position >= checkedPosition) {
                position++;
            }
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Since a menu item's ID is optional, we'll use the position as an
            // ID for the item in the AdapterView
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; new rows use the fixed list item layout, which must
            // implement MenuView.ItemView for the cast below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
            }

            MenuView.ItemView itemView = (MenuView.ItemView) convertView;

            itemView.initialize(getItem(position), 0);

            return convertView;
        }

        /**
         * Finds the expanded item by identity among the non-action items; sets -1 if there is no
         * expanded item or it is not in the list.
         */
        public void updateCheckedPosition() {
            MenuItemImpl expandedItem = menu.mExpandedItem;
            if (expandedItem != null) {
                menu.flagActionItems();
                ArrayList<MenuItemImpl> items = menu.mNonActionItems;
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    MenuItemImpl item = items.get(i);
                    if (item == expandedItem) {
                        checkedPosition = i;
                        return;
                    }
                }
            }

            checkedPosition = -1;
        }

        @Override
        public void notifyDataSetChanged() {
            // The hidden position is recomputed before observers re-read the count and items.
            updateCheckedPosition();
            super.notifyDataSetChanged();
        }
    }
}
