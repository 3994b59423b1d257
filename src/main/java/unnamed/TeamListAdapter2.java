/*
 * RecyclerView adapter that binds PlayerInfo2 items to watchlist rows. On each bind it hands row
 * and menu taps to listener objects built with this adapter and the row position. The list
 * reference from the constructor is kept as is, so a caller that changes it must notify the
 * adapter. The category label is chosen by using the player's watch-list number as an index into
 * CATEGORIES.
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
 * The pre-auction watchlist: one row a watched player with team, role and category; the menu icon
 * opens the category menu, the row the player's stats.
 */
public class TeamListAdapter2 extends RecyclerView.Adapter<TeamListAdapter2.PlayerHolder> {
    public interface OnPlayerActionListener {
        void onPlayerMenuClick(PlayerInfo2 player, int position);

        void onPlayerClick(PlayerInfo2 player);
    }

    /**
     * The index is the watch-list value. Entry 0 and any value outside 1 to 3 show an empty label.
     */
    public static final String[] CATEGORIES = {"", "Maybe", "Value buy", "Hot"};

    public final Context context;
    public final List<PlayerInfo2> players;
    public final OnPlayerActionListener listener;

    public TeamListAdapter2(Context context, List<PlayerInfo2> players, OnPlayerActionListener listener) {
        this.context = context;
        this.players = players;
        this.listener = listener;
    }

    @Override
    public PlayerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayerHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_auction_watchlist, parent, false));
    }

    @Override
    public void onBindViewHolder(PlayerHolder holder, final int position) {
        final PlayerInfo2 player = players.get(position);
        holder.nameText.setText(player.getPlayerName());
        // String.valueOf turns null into the text "null", so a missing short name or role shows
        // literally, for example "MI - null".
        holder.teamText.setText(String.valueOf(player.getTeamShortName()).concat(" - ").concat(String.valueOf(player.getRole())));
        // A null watch-list value is treated as 0, which gives an empty label.
        int category = player.getWatchList() == null ? 0 : player.getWatchList();
        // For example, 2 gives "Value buy", 3 gives "Hot", and 4 or -1 gives "".
        holder.categoryText.setText(category > 0 && category < CATEGORIES.length ? CATEGORIES[category] : "");
        // Both listeners keep the bind-time position, so they read the list at that index when
        // tapped.
        holder.itemView.setOnClickListener(new ItemClickListener6(this, position));
        holder.menuImage.setOnClickListener(new ItemClickListener4(this, position));
    }

    @Override
    public int getItemCount() {
        // The count follows the held list's current size.
        return players.size();
    }

    public static class PlayerHolder extends RecyclerView.ViewHolder {
        public final TextView nameText, teamText, categoryText;
        public final ImageView menuImage;

        /**
         * All four ids come from cw_row_auction_watchlist. findViewById returns null for an id the
         * layout lacks.
         */
        public PlayerHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtWatchPlayerName);
            teamText = view.findViewById(R.id.txtWatchPlayerTeam);
            categoryText = view.findViewById(R.id.txtWatchPlayerCategory);
            menuImage = view.findViewById(R.id.imgWatchPlayerMenu);
        }
    }
}
