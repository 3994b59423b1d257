/*
 * Binds each AuctionRecord2 into a cw_row_aucion_board_item row with name, playing role, purchase
 * price, bid leader and image. A tap asks the hosting AuctionDashboardActivity to open that
 * player's stats. Under any other context the tap does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The live board while a team's round shows what it sold (auction status 6): one row a player with
 * role, buyer and price; a tap opens the player's stats.
 */
public class SoldPlayersAdapter extends RecyclerView.Adapter<SoldPlayersAdapter.SoldHolder> {
    public final Context context;
    public final List<AuctionRecord2> players;

    public SoldPlayersAdapter(Context context, List<AuctionRecord2> players) {
        this.context = context;
        this.players = players;
    }

    @Override
    public SoldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SoldHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_aucion_board_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SoldHolder holder, int position) {
        // Final so the click listener below captures this row's record.
        final AuctionRecord2 player = players.get(position);
        holder.nameView.setText(player.getPlayerName());
        holder.roleView.setText(player.getPlayingRole());
        // A missing price shows "-" instead of a formatted number.
        holder.priceView.setText(player.getPurchasePrice() != null ? DisplayUtils.formatDecimal(player.getPurchasePrice()) : "-");
        holder.buyerView.setText(player.getBidLeader());
        // A player without an image name loads "default.png" from the same folder.
        String image = player.getPlayerImage() != null ? player.getPlayerImage() : "default.png";
        // The address is the stored "someStringUCI" preference, or empty when it is unset, then
        // "Players/" and the file name. An image "p7.png" gives that prefix followed by
        // "Players/p7.png".
        DisplayUtils.loadImageWithLogoFallback(holder.imageView, PrefsManager.getInstance().getString("someStringUCI", "").concat("Players/").concat(image));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instanceof check keeps the cast from failing when the adapter is shown under
                // another context.
                if (context instanceof com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity) {
                    ((com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity) context).openPlayerStats(player);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public static class SoldHolder extends RecyclerView.ViewHolder {
        public final TextView nameView, roleView, priceView, buyerView;
        public final ImageView imageView;

        public SoldHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.txtLiveAucPlayerName);
            imageView = view.findViewById(R.id.imgLiveAucPlayers);
            roleView = view.findViewById(R.id.txtLiveAucPlayerRole);
            priceView = view.findViewById(R.id.txtLiveAucBidPrice);
            buyerView = view.findViewById(R.id.txtLiveAucBiderName);
        }
    }
}
