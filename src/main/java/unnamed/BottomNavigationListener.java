/*
 * Routes ActionMenu selections to the callbacks held in fields h and g of a BottomNavigationView,
 * and returns whether the selection counts as handled.
 */
package unnamed;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Listener for handling events on bottom navigation items.
 */
public class BottomNavigationListener implements ActionMenu.Callback {

    public final BottomNavigationView navigationView;

    public BottomNavigationListener(BottomNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onModeChange(ActionMenu menu) {
    }

    @Override
    public boolean onItemSelected(ActionMenu menu, MenuItem item) {
        // Selecting the current item again only notifies the reselection listener
        if (navigationView.h != null
                && item.getItemId() == navigationView.getSelectedItemId()) {
            navigationView.h.a(item);
            return true;
        }

        BottomNavigationView.b listener = navigationView.g;

        // The method returns true only when g is set and g.a(item) returns false; with no g, or
        // when a returns true, it returns false.
        if (listener == null || listener.a(item)) {
            return false;
        }
        return true;
    }
}
