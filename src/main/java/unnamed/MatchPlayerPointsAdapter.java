/*
 * Fills player point rows from MatchPlayerInfo: name, formatted points, selection percentage, an
 * opacity-coded selected icon and a picture, and passes a row tap to Listener.onPlayerClick with
 * that player.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The football points screen's rows (MatchPlayerInfo): name, points, selection share and picture;
 * the selected icon is fully opaque only for the user's own players. A tap goes to the listener
 * (the screen opens that player's points breakup).
 */
public class MatchPlayerPointsAdapter extends RecyclerView.Adapter<PlayerPointsAdapter.PlayerPointsViewHolder> {
    public final List<MatchPlayerInfo> players;
    public final Listener listener;

    public MatchPlayerPointsAdapter(List<MatchPlayerInfo> players, Listener listener) {
        this.players = players;
        this.listener = listener;
    }

    @Override
    public PlayerPointsAdapter.PlayerPointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayerPointsAdapter.PlayerPointsViewHolder(UiHelpers.inflateWithAttach(parent, R.layout.cw_row_player_points, parent, false));
    }

    @Override
    public void onBindViewHolder(PlayerPointsAdapter.PlayerPointsViewHolder holder, int position) {
        MatchPlayerInfo player = players.get(position);
        holder.nameView.setText(player.getPlayerName());
        holder.pointsView.setText(DisplayUtils.formatWholeOrDecimal(player.getPoints()));
        // The selected share is shown as given with "%" appended, so 45 becomes "45%".
        holder.selectedView.setText(String.valueOf(player.getSelectedBy()).concat("%"));
        String mine = player.getIsMyPlayer();
        // Full opacity only when IsMyPlayer parses to a number above 0, such as "1"; null, empty
        // or "0" gives 0.15. A non-numeric value makes Integer.parseInt throw.
        holder.selectedImage.setAlpha(mine != null && !mine.isEmpty() && Integer.parseInt(mine) > 0 ? 1f : 0.15f);
        String pic = player.getImagePath() != null ? player.getImagePath() : "default.png";
        DisplayUtils.loadImageWithLogoFallback(holder.avatarView,
                PrefsManager.getInstance().getString("someStringUBI", "").concat("Players/").concat(pic));
        holder.itemView.setOnClickListener(v -> listener.onPlayerClick(player));
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public interface Listener {
        void onPlayerClick(MatchPlayerInfo player);
    }
}
