/*
 * Turns a click on the toolbar's navigation button into a selection of a home menu item, built
 * once from the toolbar's context and the host's title, and sends it to the host's window
 * callback. The click is ignored when there is no callback or menuPrepared is false.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.ActionMenuItem;

public class ToolbarNavigationClickListener implements View.OnClickListener {
    public final ToolbarHost toolbarHost;
    public final ActionMenuItem homeItem;

    public ToolbarNavigationClickListener(ToolbarHost toolbarHostIn) {
        this.toolbarHost = toolbarHostIn;
        this.homeItem = new ActionMenuItem(toolbarHostIn.toolbar.getContext(), 0, android.R.id.home, 0, 0, toolbarHostIn.title);
    }

    @Override
    public void onClick(View view) {
        ToolbarHost toolbarHost = this.toolbarHost;
        Window.Callback callback = toolbarHost.windowCallback;
        if (callback != null && toolbarHost.menuPrepared) {
            callback.onMenuItemSelected(0, homeItem);
        }
    }
}
