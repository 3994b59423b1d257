/*
 * RecyclerView adapter that shows a numbered list of coin rewards, one cw_row_earn_coins row per
 * CoinReward. Binding formats the amount, loads a chip image from a base URL kept in preferences,
 * styles the row by the reward's status and attaches a WatchVideoClickListener carrying the
 * adapter and position. CoinRowHolder keeps the row's views so binding only sets content on them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class EarnCoinsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is stored by reference, not copied, and getItemCount and binding read it directly.
     * After it changes, RecyclerView must be told through a notify call.
     */
    public List<CoinReward> items;
    public EarnCoinsClickListener listener;

    // Constructor
    public EarnCoinsAdapter(Context context,
                            List<CoinReward> coinRewards,
                            EarnCoinsClickListener clickListener) {
        this.items = coinRewards;
        this.listener = clickListener;
    }

    // onCreateViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = UiHelpers.inflateWithAttach(
                parent,
                R.layout.cw_row_earn_coins,
                parent,
                false
        );
        return new CoinRowHolder(itemView);
    }

    // onBindViewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CoinRowHolder vh = (CoinRowHolder) holder;
        CoinReward item = this.items.get(position);

        // Set coin text
        String amount = DisplayUtils.formatWholeOrDecimal(item.getAmount().intValue());
        // The amount is cut to an int before any formatting, then parsed back to a double and
        // formatted again. For example, 12.7 becomes 12, and the row shows formatDecimal's text
        // followed by " coins".
        double num = Double.parseDouble(amount);
        String formatted = DisplayUtils.formatDecimal(num);
        vh.coinsText.setText(formatted.concat(" coins"));

        // Set number text
        vh.numberText.setText(String.valueOf(position + 1));

        // Load coin image
        String imageUrl;
        // Both branches start with the base stored under someStringUCI plus "chips/". An image
        // name of "gold.png" gives base + "chips/gold.png", and a null name falls back to
        // "default.png".
        if (item.getImage() != null) {
            imageUrl = PrefsManager.getInstance().getString("someStringUCI", "").concat("chips/").concat(item.getImage());
        } else {
            imageUrl = PrefsManager.getInstance().getString("someStringUCI", "").concat("chips/").concat("default.png");
        }
        DisplayUtils.loadImageWithLogoFallback(vh.coinImage, imageUrl);

        // Set up based on status
        int status = item.getStatus();
        // Status 1 gives a green row at full opacity, 2 a red half-transparent row, and 0 a red
        // row with the collected icon. Any other value changes none of these four views.
        switch (status) {
            case 1: // enabled
                vh.backgroundLayout.setAlpha(1.0f);
                vh.backgroundLayout.setBackgroundResource(R.drawable.free_coins_green_bg);
                vh.lockIcon.setImageResource(R.mipmap.collect_coin);
                vh.coinBoxIcon.setImageResource(R.mipmap.green_coin_box);
                break;
            case 2: // disabled
                // Setting alpha on the layout dims the whole row, child views included.
                vh.backgroundLayout.setAlpha(0.5f);
                vh.backgroundLayout.setBackgroundResource(R.drawable.free_coins_red_bg);
                vh.lockIcon.setImageResource(R.mipmap.collect_coin);
                vh.coinBoxIcon.setImageResource(R.mipmap.red_coin_box);
                break;
            case 0: // collected
                vh.backgroundLayout.setAlpha(1.0f);
                vh.backgroundLayout.setBackgroundResource(R.drawable.free_coins_red_bg);
                vh.lockIcon.setImageResource(R.mipmap.collected_coin);
                vh.coinBoxIcon.setImageResource(R.mipmap.red_coin_box);
                break;
        }

        // Set click listener
        vh.itemView.setOnClickListener(new WatchVideoClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface EarnCoinsClickListener {
    }

    /**
     * Each view is looked up by id once, when the holder is created, so repeated binds of a
     * recycled row skip the search.
     */
    public static class CoinRowHolder extends RecyclerView.ViewHolder {
        public TextView coinsText;
        public ImageView coinImage;
        public ImageView lockIcon;
        public ImageView coinBoxIcon;
        public LinearLayout backgroundLayout;
        public TextView numberText;

        public CoinRowHolder(View itemView) {
            super(itemView);
            this.coinsText = itemView.findViewById(R.id.txtCoinsVideo);
            this.coinImage = itemView.findViewById(R.id.imgCoinsVideo);
            this.lockIcon = itemView.findViewById(R.id.imgLockvideo);
            this.coinBoxIcon = itemView.findViewById(R.id.imgCoinsNumber);
            this.backgroundLayout = itemView.findViewById(R.id.llBackgroundCoins);
            this.numberText = itemView.findViewById(R.id.txtCoinsNumber);
        }
    }
}
