/*
 * Supplies drawer menu rows from a list of MenuItemModel, reusing row views through a ViewHolder
 * stored in each view's tag. Each row takes its title and icon from the model, and its styling
 * depends on its fixed position. Position 1 also shows the wallet balance read from PrefsManager
 * and swaps in a coin icon, position 2 swaps in the logo, and positions 0, 3, 4 and 5 get a black
 * multiply tint with their own divider colour.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solrerix.bigshot.R;

import java.util.List;

public class DrawerAdapter2 extends BaseAdapter {
    public Context context;
    public List<MenuItemModel> items;

    public DrawerAdapter2(Context context, List<MenuItemModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an item's id changes if the list is reordered.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;

        if (view == null) {
            LayoutInflater mInflater = LayoutInflater.from(context);
            // Inflating with a null parent drops the root layout's parent-dependent params, which
            // is the lint warning suppressed above.
            view = mInflater.inflate(R.layout.cw_raw_drawer, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        MenuItemModel item = items.get(position);
        // For recycled views the holder comes from the tag set when the row was first inflated.
        viewHolder = (ViewHolder) view.getTag();
        viewHolder.titleText.setText(item.getTitle());
        viewHolder.iconView.setImageResource(item.getIcon());

        if (position == 1) {
            // A missing preference reads as 0.0, so the row then shows zero as formatted by
            // DisplayUtils.
            double user_total_wallet_amt = PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.0);
            String walletStr = DisplayUtils.formatDecimal(user_total_wallet_amt);
            viewHolder.subtitleText.setText(walletStr);
            viewHolder.subtitleText.setVisibility(View.VISIBLE);
        } else {
            // The subtitle is cleared and hidden on every other row because a recycled row may
            // still hold the wallet text.
            viewHolder.subtitleText.setText("");
            viewHolder.subtitleText.setVisibility(View.GONE);
        }

        if (position == 0) {
            viewHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.gray_2));
            viewHolder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.black),PorterDuff.Mode.MULTIPLY);

        } else if (position == 3) {
            viewHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.gray_2));
            viewHolder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.black),PorterDuff.Mode.MULTIPLY);

        } else if (position == 5) {
            viewHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            viewHolder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.black),PorterDuff.Mode.MULTIPLY);

        } else if (position == 4) {
            viewHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.red_1));
            viewHolder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.black),PorterDuff.Mode.MULTIPLY);

        }else if (position == 1) {
            viewHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.gray_2));
            // The colour filter is cleared here because a recycled view may carry the black tint
            // from another row, and the icon set from the model is replaced.
            viewHolder.iconView.setColorFilter(null);
            viewHolder.iconView.setImageResource(R.mipmap.coin_icon);
        }else if (position == 2) {
            viewHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.gray_2));
            viewHolder.iconView.setColorFilter(null);
            viewHolder.iconView.setImageResource(R.drawable.bigshot_logo);
        }
        return view;
    }

    public static class ViewHolder {
        public ImageView iconView;
        public TextView titleText;
        public TextView subtitleText;
        public View dividerView;

        public ViewHolder(View v) {
            titleText = v.findViewById(R.id.txtMenuItem);
            subtitleText = v.findViewById(R.id.txtSubMenuItem);
            iconView = v.findViewById(R.id.imgMenuItem);
            dividerView = v.findViewById(R.id.viewfirst);
        }
    }

}
