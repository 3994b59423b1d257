/*
 * Lists candidate replacement players in a RecyclerView, one row per entry of the given list, and
 * passes taps to a Listener owned by the hosting screen. That screen decides what opening points
 * or confirming a swap does. The adapter keeps no state beyond the list it was given, so rows
 * change only after the host notifies the adapter of edits to that list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The unsold players that may replace one of the user's auction players: a row's name opens the
 * player's points, its replace button asks to confirm the substitution.
 */
public class SubstitutePlayerAdapter extends RecyclerView.Adapter<SubstitutePlayerAdapter.SubstituteHolder> {
    public interface Listener {
        void openPlayerPoints(PlayerInfo player);

        /**
         * Receives the row's position as it was when the row was bound, so the host can tell which
         * entry of the list was chosen.
         */
        void confirmSubstitution(PlayerInfo player, int position);
    }

    public final Context context;
    public final List<PlayerInfo> players;
    public final Listener listener;

    public SubstitutePlayerAdapter(Context context, List<PlayerInfo> players, Listener listener) {
        this.context = context;
        this.players = players;
        this.listener = listener;
    }

    @Override
    public SubstituteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubstituteHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_substitute_player, parent, false));
    }

    @Override
    public void onBindViewHolder(SubstituteHolder holder, final int position) {
        // Listeners are set again on every bind because a recycled holder would otherwise keep the
        // callbacks of the player it showed before.
        final PlayerInfo player = players.get(position);
        holder.nameText.setText(player.getPlayerName());
        holder.roleText.setText(player.getRole());
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openPlayerPoints(player);
            }
        });
        holder.replaceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.confirmSubstitution(player, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public static class SubstituteHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder, so binding only sets text and listeners.
         */
        public final TextView nameText, roleText, replaceText;

        public SubstituteHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtSubPlayerName);
            roleText = view.findViewById(R.id.txtSubPlayerRole);
            replaceText = view.findViewById(R.id.txtSubPlayerReplace);
        }
    }
}
