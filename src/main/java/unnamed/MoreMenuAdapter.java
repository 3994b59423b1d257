package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The kabaddi More list: the rows of MoreAdapter, with a click handed on as the row's menu item.
 */
public class MoreMenuAdapter extends MoreAdapter {

    public interface OnMenuItemClickListener {
        void onItemClick(MenuItemModel item);
    }

    public MoreMenuAdapter(Context context, final List<MenuItemModel> items, final OnMenuItemClickListener listener) {
        super(context, items, position -> listener.onItemClick(items.get(position)));
    }
}
