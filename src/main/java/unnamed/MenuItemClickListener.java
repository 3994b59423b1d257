/*
 * Click listener for navigation menu item views. It casts the clicked view, runs its item's action
 * through the presenter's menu builder with the item presenter, and marks the item checked only
 * when that call returns true.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.google.android.material.internal.NavigationMenuItemView;

public class MenuItemClickListener implements View.OnClickListener {
    public final MenuPresenter2 presenter;

    public MenuItemClickListener(MenuPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a NavigationMenuItemView, or the cast throws.
        NavigationMenuItemView itemView = (NavigationMenuItemView) v;
        MenuItemImpl item = itemView.getItemData();
        // Mark the item checked when its selection listener accepted the action
        if (presenter.menuBuilder.performItemAction(item, this.presenter.itemPresenter, 0)) {
            item.setChecked(true);
        }
    }
}
