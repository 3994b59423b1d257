/*
 * RecyclerView adapter that lists draft players, with optional checkboxes. The constructor copies
 * each MatchDetail into a CopiedConfig whose enabled state starts from the source's selected flag.
 * Binding fills each row and wires a checkbox click to onSelectionChanged. In single-select mode
 * that method clears the other enabled players and redraws the list before forwarding to the outer
 * listener. getSelectedPlayers collects the enabled copies, and the view type is 2 in multi-select
 * mode and 1 otherwise.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

public class DraftPlayerAdapter2 extends RecyclerView.Adapter implements DraftPlayerViewHolder.DraftPlayerListener {
    public DraftPlayerViewHolder.DraftPlayerListener listener;
    public final List<CopiedConfig> players;
    public boolean multiSelect, showCheckboxes;

    public DraftPlayerAdapter2(Context context, DraftPlayerViewHolder.DraftPlayerListener listener, List<MatchDetail> players, boolean showCheckboxes, boolean multiSelect) {
        this.listener = listener;
        this.multiSelect = multiSelect;
        this.showCheckboxes = showCheckboxes;
        this.players = new ArrayList<>();
        // Both branches build the same copy and differ only in the flag, which mirrors
        // players.get(i).selected.
        for (int i = 0; i < players.size(); i++) {

           if( players.get(i).selected){
                this.players.add(new CopiedConfig(players.get(i),true));
            }else {
                this.players.add(new CopiedConfig(players.get(i),false));
            }
        }


    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, final int position) {
        DraftPlayerViewHolder holder = (DraftPlayerViewHolder) holder2;
        CopiedConfig player = players.get(position);

        holder.playerName.setText(player.getPlayerName());
        holder.teamInfo.setText(player.getTeamShortName()
                .concat(" - ")
                .concat(player.getRole() == null ? "" : player.getRole()));
        // Series points and match credit must be numeric strings, because Double.parseDouble
        // throws on any other text and on null.
        holder.points.setText(DisplayUtils.formatWholeOrDecimal(Double.parseDouble(player.getSeriesPoints())).concat(" pts"));
        holder.credits.setText(DisplayUtils.formatWholeOrDecimal(Double.parseDouble(player.getMatchCredit())).concat(" cr"));

        String playerPic, playerLocalName;

        // Both branches build the same folder prefix from the "someStringUCI" preference plus
        // "Players/"; only the file name changes. For example, a prefix "base/" with no profile
        // picture gives "base/Players/default.png".
        if (player.getProfilePic() != null) {

            playerLocalName = PrefsManager.getInstance().getString("someStringUCI", "").concat("Players/");
            playerPic = player.getProfilePic();

        }else {

            playerLocalName = PrefsManager.getInstance().getString("someStringUCI", "").concat("Players/");
            playerPic = "default.png";
        }
        String playerLocalPath = playerLocalName.concat(playerPic);

        DisplayUtils.loadImageWithLogoFallback(holder.image, playerLocalPath);


        // The holder is given its player before the click listener is set, so the handler reads
        // the player bound to this row.
        holder.player = player;
        holder.setChecked(player.enabled);

        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In multi-select mode (view type 2) the checked state passed is the opposite of
                // the player's enabled flag, so a click toggles it. In single-select mode the
                // expression is always true, so a click never unchecks.
                holder.setChecked(!holder.player.enabled || getItemViewType(position) != 2);
                // The position passed on is the one captured when this row was bound.
                onSelectionChanged(holder.player, position, players);
            }
        });
        holder.checkbox.setVisibility(showCheckboxes ? View.VISIBLE : View.GONE);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = UiHelpers.inflateWithAttach(parent, R.layout.cw_row_draft_player, parent, false);
        return new DraftPlayerViewHolder(view, this);
    }


    public List<MatchDetail> getSelectedPlayers() {
        List<MatchDetail> selectedPlayerList = new ArrayList<>();
        for (CopiedConfig player : players) {
            if (player.enabled) {
                selectedPlayerList.add(player);
            }
        }
        return selectedPlayerList;
    }


    @Override
    public void onSelectionChanged(CopiedConfig player, int position, List<CopiedConfig> players) {
        getSelectedPlayers();
        // In single-select mode the loop disables every enabled player other than the clicked one
        // and leaves the clicked one enabled if it already was. notifyDataSetChanged then redraws
        // every row so the cleared checks show. Multi-select mode changes no flags here, and the
        // outer listener is called in both modes.
        if (!multiSelect) {
            for (CopiedConfig pyr : players) {
                if (!pyr.equals(player) && pyr.enabled)
                    pyr.enabled = false;
                else if (pyr.equals(player) && player.enabled)
                    pyr.enabled = true;
            }
            notifyDataSetChanged();
        }
        listener.onSelectionChanged(player, position, players);
    }

    @Override
    public int getItemViewType(int position) {
        // This view type is also what the checkbox handler tests to choose between toggling and
        // forcing the box checked.
        if (multiSelect)
            return 2;
        return 1;
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

}
