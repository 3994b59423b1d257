package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The player rows of one role page of the cricket team builder (keepers, batsmen, all-rounders,
 * bowlers): name, team, credits, selected-by and playing status, with the add/remove mark of the
 * selection the page keeps by position. Players of the first team get a blue role badge, the
 * others a red one; a player who cannot be added now (Selectable 1) is dimmed.
 */
public class PlayerAdapter extends SelectableRecyclerAdapter<PlayerListAdapter.PlayerViewHolder> {

    public interface PlayerClickListener {
        void onItemClick(int position);

        void openPlayerDetails(SportsItem player);
    }

    public final Context context;
    public final List<SportsItem> players;
    /** The first team, by id (Integer) or by name (String), as the page compares its players. */
    public final Object firstTeam;
    public final PlayerClickListener listener;

    public PlayerAdapter(Context context, List<SportsItem> players, Integer firstTeamId, PlayerClickListener listener) {
        this(context, players, (Object) firstTeamId, listener);
    }

    public PlayerAdapter(Context context, List<SportsItem> players, String firstTeamName, PlayerClickListener listener) {
        this(context, players, (Object) firstTeamName, listener);
    }

    private PlayerAdapter(Context context, List<SportsItem> players, Object firstTeam, PlayerClickListener listener) {
        this.context = context;
        this.players = players;
        this.firstTeam = firstTeam;
        this.listener = listener;
    }

    @Override
    public PlayerListAdapter.PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayerListAdapter.PlayerViewHolder(
                LayoutInflater.from(context).inflate(R.layout.cw_row_match_player, parent, false));
    }

    @Override
    public void onBindViewHolder(PlayerListAdapter.PlayerViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        SportsItem player = players.get(position);
        holder.playerNameText.setText(player.getPlayerName());
        holder.teamNameText.setText(player.getTeamName());
        // The credits in tenths that the page copies: Rating (BAT, AR and WK pages) or Credits (BOWL page).
        Integer credits = player.getRating() != null ? player.getRating() : player.getCredits();
        holder.ratingsText.setText(DisplayUtils.formatWholeOrDecimal((credits == null ? 0 : credits) / 10.0));
        holder.selectedByText.setText(context.getString(R.string.selected_by).concat(" ")
                .concat(String.valueOf(player.getSelectedBy())).concat("%"));
        holder.roleText.setText(player.getRole());
        boolean first = firstTeam != null
                && (firstTeam.equals(player.getTeamId()) || firstTeam.equals(player.getTeamName()));
        holder.roleText.setBackgroundResource(first ? R.drawable.rounded_blue : R.drawable.rounded_red);
        String image = player.getProfilePic() != null ? player.getProfilePic() : "default.png";
        DisplayUtils.loadImageWithLogoFallback(holder.playerImage,
                UiHelpers.concatQueryResult("someStringUCI", "", "Players/").concat(image));
        String status = player.getPlayingStatus();
        holder.playingStatusText.setText(status == null ? "" : status);
        holder.playingStatusText.setVisibility(status == null || status.isEmpty() ? View.GONE : View.VISIBLE);

        boolean selected = isSelected(position);
        holder.addRemoveImage.setImageResource(selected ? R.drawable.ic_remove_circle : R.drawable.ic_add_circle);
        holder.rootLayout.setBackgroundColor(context.getResources().getColor(selected ? R.color.aliceblue_2 : R.color.white));
        boolean locked = !selected && player.getSelectable() != null && player.getSelectable() > 0;
        holder.itemView.setAlpha(locked ? 0.4f : 1.0f);

        holder.playerImage.setOnClickListener(v -> listener.openPlayerDetails(player));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return players.size();
    }
}
