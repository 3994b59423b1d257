/*
 * Lists the players still free in a draft, one cw_row_remain_player row each with name, team short
 * name, role, points and picture. The Pick button on a row calls draftPlayer on the host, which it
 * reaches by casting the listener to DraftRemainPlayersActivity. That cast means only that
 * activity can be passed in as the listener without the tap failing.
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
import com.solrerix.bigshot.activity_cw.draft.DraftRemainPlayersActivity;

import java.util.List;

/**
 * The players still free in a finished draft: name, team, role and points per row; "Pick"
 * drafts the row's player into the user's team (DraftRemainPlayersActivity.draftPlayer).
 */
public class RemainPlayersAdapter extends RecyclerView.Adapter<RemainPlayersAdapter.RemainViewHolder> {
    public final Context context;
    public final List<MatchDetail> players;
    public final PlayerClickListener listener;

    public RemainPlayersAdapter(Context context, List<MatchDetail> players, PlayerClickListener listener) {
        this.context = context;
        this.players = players;
        this.listener = listener;
    }

    @Override
    public RemainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RemainViewHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_remain_player, parent, false));
    }

    @Override
    public void onBindViewHolder(RemainViewHolder holder, final int position) {
        final MatchDetail player = players.get(position);
        holder.playerName.setText(player.getPlayerName());
        holder.teamInfo.setText(player.getTeamShortName());
        holder.role.setText(player.getRole());
        // Shows the formatted points followed by " pts", for example "12 pts".
        holder.points.setText(DisplayUtils.formatWholeOrDecimal(player.getPoints()).concat(" pts"));
        // A player without a picture uses "default.png" from the same Players/ folder, so the URL
        // is never built from null.
        String pic = player.getProfilePic() != null ? player.getProfilePic() : "default.png";
        DisplayUtils.loadImageWithLogoFallback(holder.image,
                PrefsManager.getInstance().getString("someStringUCI", "").concat("Players/").concat(pic));
        // The handler captures the player and position from this bind and sends a null team id as
        // 0. The position matches the list only while rows are not moved or removed without a
        // rebind.
        holder.pickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is the remaining players screen, which sends the pick.
                ((DraftRemainPlayersActivity) listener).draftPlayer(player.getPlayerId(),
                        player.getTeamId() == null ? 0 : player.getTeamId(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    /**
     * A marker with no methods; the adapter uses it only as a reference that it casts to the host
     * activity.
     */
    public interface PlayerClickListener {
    }

    /**
     * Holds the six views of a row, looked up once for each inflated view.
     */
    public static class RemainViewHolder extends RecyclerView.ViewHolder {
        public final TextView playerName, teamInfo, role, points, pickButton;
        public final ImageView image;

        public RemainViewHolder(View view) {
            super(view);
            playerName = view.findViewById(R.id.txtPlayerName);
            teamInfo = view.findViewById(R.id.txtPlayerTeamInfo);
            role = view.findViewById(R.id.txtRole);
            points = view.findViewById(R.id.txtPlayerPoints);
            image = view.findViewById(R.id.imgPlayer);
            pickButton = view.findViewById(R.id.btnDraft);
        }
    }
}
