/*
 * Lists players in a RecyclerView with their points, selection percentage and picture. It dims the
 * selection icon for players that are not the user's and hands the tapped player to
 * OnPlayerClickListener. Image URLs are built from a base string kept in PrefsManager.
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

public class PlayerPointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnPlayerClickListener listener;

    public List<PlayerInfo3> players;


    public PlayerPointsAdapter(Context context, List<PlayerInfo3> players, OnPlayerClickListener listener) {
        this.players = players;
        this.listener = listener;
    }

    @Override
    public PlayerPointsAdapter.PlayerPointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelpers.inflateWithAttach(parent, R.layout.cw_row_player_points, parent, false);

        return new PlayerPointsAdapter.PlayerPointsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PlayerPointsViewHolder viewHolder = (PlayerPointsAdapter.PlayerPointsViewHolder) holder;
        PlayerInfo3 playerInfo = players.get(position);
        viewHolder.nameView.setText(playerInfo.getPlayerName());
        // Points go through formatWholeOrDecimal, and String.valueOf then turns the result into
        // text.
        viewHolder.pointsView.setText(String.valueOf(DisplayUtils.formatWholeOrDecimal(playerInfo.getPoints())));
        // A selectedBy of 12 shows as "12%".
        viewHolder.selectedView.setText(String.valueOf(playerInfo.getSelectedBy()).concat("%"));

        double alpha = 0.15;
        // getIsMyPlayer must be a numeric string. A value like "1" gives full opacity, "0" or a
        // negative value keeps 0.15, and non-numeric text throws NumberFormatException.
        if (Integer.parseInt(players.get(position).getIsMyPlayer()) > 0)
            alpha = 1;

        viewHolder.selectedImage.setAlpha((float) alpha);

        String imageUrl = "";
        // With an empty stored base and no picture the URL is "Players/default.png"; with the
        // picture "a.png" it is "Players/a.png".
        if (players.get(position).getProfilePic() != null) {
            imageUrl = PrefsManager.getInstance().getString("someStringUCI", "").concat("Players/")
                    .concat(players.get(position).getProfilePic());
        } else {
            imageUrl = PrefsManager.getInstance().getString("someStringUCI", "").concat("Players/")
                    .concat("default.png");
        }

        DisplayUtils.loadImageWithLogoFallback(viewHolder.avatarView, imageUrl);

        // The lambda uses the position captured at bind time and reads the list only when tapped;
        // the lint suppression on position relates to this capture.
        viewHolder.itemView.setOnClickListener( v -> listener.onPlayerClick(players.get(position)));
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public static class PlayerPointsViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, pointsView, selectedView;
        public ImageView avatarView, selectedImage;

        public PlayerPointsViewHolder(View View) {
            super(View);
            nameView = View.findViewById(R.id.txtPlayerPointsName);
            selectedView = View.findViewById(R.id.txtPlayerPointsSelected);
            pointsView = View.findViewById(R.id.txtPlayerPoints);
            LinearLayout llrowPlayerTeam = View.findViewById(R.id.llrowPlayerTeam);
            avatarView = View.findViewById(R.id.imgPlayerPoints);
            selectedImage = View.findViewById(R.id.imgPlayerSelected);

        }
    }

    /**
     * Receives the PlayerInfo3 of the tapped row.
     */
    public interface OnPlayerClickListener {
        void onPlayerClick(PlayerInfo3 player);
    }


}
