/*
 * Supplies the rows of a ListView-style navigation drawer from a list of MenuItemModel entries.
 * getView reuses a recycled row when it gets one, reaching its views through a holder stored as
 * the view's tag, and fills in the title and icon. Rows are then styled by position: row 1 also
 * shows the wallet amount read from preferences, rows 1 and 2 swap in fixed icons, and positions 0
 * to 5 each get their own divider colour and icon tint.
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

public class DrawerAdapter extends BaseAdapter {

    public Context context;
    public List<MenuItemModel> items;

    public DrawerAdapter(Context context, List<MenuItemModel> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Inflating with a null parent drops the root's layout params, and the lint warning about that
     * is suppressed here.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a new row is inflated and given a holder tag; a recycled convertView already
        // carries its holder from an earlier call.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.bs_row_drawer, null);
            final DrawerViewHolder viewHolder = new DrawerViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        MenuItemModel model = items.get(position);

        DrawerViewHolder menuViewHolder = (DrawerViewHolder) convertView.getTag();
        menuViewHolder.title.setText(model.getTitle());
        menuViewHolder.icon.setImageResource(model.getIcon());

        // Row 1 shows the stored wallet total under its title, falling back to 0.0 when nothing is
        // saved; every other row clears and hides the subtitle, so a recycled row never shows an
        // old amount.
        if (position == 1) {
            double walletAmt = PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0.0);
            menuViewHolder.subtitle.setText(DisplayUtils.formatDecimal(walletAmt));
            menuViewHolder.subtitle.setVisibility(View.VISIBLE);
        } else {
            menuViewHolder.subtitle.setText("");
            menuViewHolder.subtitle.setVisibility(View.GONE);
        }

        // Positions 1 and 2 clear the tint and replace the model's icon with fixed mipmaps, and
        // position 4 gets a red divider. Positions above 5 get no divider or tint change here.
        if (position == 0) {
            menuViewHolder.divider.setBackgroundColor(context.getResources().getColor(R.color.gray_2));
            menuViewHolder.icon.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.MULTIPLY);
        } else if (position == 1) {
            menuViewHolder.divider.setBackgroundColor(context.getResources().getColor(R.color.gray_2));
            menuViewHolder.icon.setColorFilter(null);
            menuViewHolder.icon.setImageResource(R.mipmap.coin_icon);
        } else if (position == 2) {
            menuViewHolder.divider.setBackgroundColor(context.getResources().getColor(R.color.gray_2));
            menuViewHolder.icon.setColorFilter(null);
            menuViewHolder.icon.setImageResource(R.mipmap.football);
        } else if (position == 3) {
            menuViewHolder.divider.setBackgroundColor(context.getResources().getColor(R.color.gray_2));
            menuViewHolder.icon.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.MULTIPLY);
        } else if (position == 4) {
            menuViewHolder.divider.setBackgroundColor(context.getResources().getColor(R.color.red_1));
            menuViewHolder.icon.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.MULTIPLY);
        }


        else if (position == 5) {
            menuViewHolder.divider.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            menuViewHolder.icon.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.MULTIPLY);
        }



        return convertView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The row position is used as the id, so ids follow list order and change whenever items
        // are inserted or removed.
        return position;
    }

    /**
     * Stores references to the row's views; getView reads it back from the view tag on every bind.
     */
    public class DrawerViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView subtitle;
        public View divider;
        public View rootView;

        public DrawerViewHolder(View view) {
            title = view.findViewById(R.id.txtMenuItem);
            subtitle = view.findViewById(R.id.txtSubMenuItem);
            icon = view.findViewById(R.id.imgMenuItem);
            divider = view.findViewById(R.id.viewfirst);
            this.rootView = view;
        }
    }
}
