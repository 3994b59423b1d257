/*
 * Binds a list of ContestDetails players to RecyclerView rows inflated from cw_row_auction_player,
 * one row per list entry. Each bind fills in the name and a "role, team" line, loads the player
 * photo and team logo from URLs built on a stored base string, and picks a plus or minus icon from
 * the watch-list value. Taps on that icon and on the photo go to the OnPlayerActionListener, if
 * one is set, along with the player at that row.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class AuctionPlayerAdapter extends RecyclerView.Adapter {
    public List<ContestDetails> players;
    public OnPlayerActionListener listener;

    public interface OnPlayerActionListener {
        void onAddRemoveClick(ContestDetails player, int position, ImageView addRemoveImage);
        void onPlayerSelected(ContestDetails player);
    }

    public AuctionPlayerAdapter(Context context, List<ContestDetails> players, OnPlayerActionListener listener) {
        // The list is kept by reference, so changes to the caller's list change what the adapter
        // shows once it redraws.
        this.players = players;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelpers.inflateLayout(parent, R.layout.cw_row_auction_player, null);
        return new PlayerViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PlayerViewHolder viewHolder = (PlayerViewHolder) holder;
        viewHolder.playerNameText.setText(players.get(position).getPlayerName());
        // getRole() must not be null, or concat throws; role "BAT" with team "IND" shows as "BAT,
        // IND".
        viewHolder.roleText.setText(players.get(position).getRole().concat(", ").concat(players.get(position).getTeamShortName()));

        // Each URL is the stored "someStringUCI" value plus a folder and a file name; a null name
        // falls back to default.png, giving base + "Players/default.png" or base +
        // "Team/default.png".
        String playerPicUrl = players.get(position).getProfilePic() != null ?
                PrefsManager.getInstance().getString("someStringUCI", "").concat("Players/").concat(players.get(position).getProfilePic()) :
                PrefsManager.getInstance().getString("someStringUCI", "").concat("Players/").concat("default.png");
        String logoPicUrl = players.get(position).getTeamLogo() != null ?
                PrefsManager.getInstance().getString("someStringUCI", "").concat("Team/").concat(players.get(position).getTeamLogo()) :
                PrefsManager.getInstance().getString("someStringUCI", "").concat("Team/").concat("default.png");
        DisplayUtils.loadImageWithLogoFallback(viewHolder.playerImage, playerPicUrl);

        DisplayUtils.loadImageWithLogoFallback(viewHolder.teamLogoImage, logoPicUrl);
        // Minus icon for a positive watch-list value, plus icon otherwise
        if (players.get(position).getWatchList() > 0) {
            viewHolder.addRemoveImage.setImageResource(R.mipmap.img_minus);
        } else {
            viewHolder.addRemoveImage.setImageResource(R.mipmap.img_plus);
        }

        // Both click listeners are set again on each bind, which replaces those from the view's
        // earlier row, and a null listener makes the tap do nothing.
        viewHolder.addRemoveImage.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAddRemoveClick(players.get(position), position, viewHolder.addRemoveImage);
            }
        });

        viewHolder.playerImage.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPlayerSelected(players.get(position));
            }
        });

    }


    public static class PlayerViewHolder extends RecyclerView.ViewHolder {
        public ImageView addRemoveImage, playerImage, teamLogoImage;
        public TextView playerNameText, roleText;

        /**
         * Views are looked up by id once per holder, so binding a recycled row needs no further
         * lookups.
         */
        public PlayerViewHolder(View itemView) {
            super(itemView);
            addRemoveImage = itemView.findViewById(R.id.imgAucAddRemove);
            playerImage = itemView.findViewById(R.id.imgPlayerRow);
            teamLogoImage = itemView.findViewById(R.id.imgTeamLogoAuct);
            playerNameText = itemView.findViewById(R.id.txtPlayerNameRow);
            roleText = itemView.findViewById(R.id.txtAuctionPlayerRole);
        }
    }
}
