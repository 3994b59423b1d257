/*
 * Shows players wrapped as SelectablePlayer rows with three toggles (captain, power player and
 * vice-captain) and forwards each toggle to an outer listener. The constructor copies the input
 * records into new wrappers. In single-select mode a toggle handler clears that flag on every
 * other row and rebinds the whole list; in multi-select mode other rows are left alone. The
 * captain toggle goes through onPlayerClicked, power player through onPlayerMoved and vice-captain
 * through onPlayerDeleted.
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

public class SelectablePlayerAdapter extends RecyclerView.Adapter implements PlayerViewHolder3.PlayerActionListener {

    /**
     * Holds only wrappers built in the constructor; the caller's list is not kept.
     */
    public final List<SelectablePlayer> items;

    public PlayerViewHolder3.PlayerActionListener listener;
    /**
     * Also sets the view type: 2 in multi-select mode, 1 otherwise.
     */
    public boolean multiSelect;
    /**
     * Rows at any of the three stored positions show an extra view.
     */
    public int firstPosition;
    public int secondPosition;
    public int thirdPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each holder reports its toggles back to this adapter.
        final View view = UiHelpers.inflateWithAttach(viewGroup, R.layout.kb_row_player_select, viewGroup, false);
        return new PlayerViewHolder3(view, this);
    }

    public SelectablePlayerAdapter(Context context, PlayerViewHolder3.PlayerActionListener listener, List<PlayerMatchInfo> items, int firstPosition, int secondPosition, int thirdPosition, boolean multiSelect) {

        this.listener = listener;
        this.multiSelect = multiSelect;
        this.firstPosition = firstPosition;
        this.secondPosition = secondPosition;
        this.thirdPosition = thirdPosition;
        this.items = new ArrayList<>();

        // The three flags passed to each wrapper copy isSelected, isHighlighted and isViceCaptain
        // in that order, except when isSelected and isViceCaptain are both set, which gives all
        // three false. For example, highlighted plus vice-captain gives (false, true, true), while
        // selected plus vice-captain gives (false, false, false).
        for (int i = 0; i < items.size(); ++i) {
            if (items.get(i).isSelected && (!items.get(i).isHighlighted && !items.get(i).isViceCaptain))
                this.items.add(new SelectablePlayer(items.get(i), true, false, false));
            else if (!items.get(i).isSelected && (!items.get(i).isHighlighted && items.get(i).isViceCaptain))
                this.items.add(new SelectablePlayer(items.get(i), false, false, true));
            else if (!items.get(i).isSelected && items.get(i).isHighlighted && !items.get(i).isViceCaptain)
                this.items.add(new SelectablePlayer(items.get(i), false, true, false));
            else if ((items.get(i).isSelected && items.get(i).isHighlighted) && !items.get(i).isViceCaptain)
                this.items.add(new SelectablePlayer(items.get(i), true, true, false));
            else if (!items.get(i).isSelected && (items.get(i).isHighlighted && items.get(i).isViceCaptain)) {
                this.items.add(new SelectablePlayer(items.get(i), false, true, true));
            } else
                this.items.add(new SelectablePlayer(items.get(i), false, false, false));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onPlayerClicked(SelectablePlayer item, final int position, List<SelectablePlayer> players) {
        getCaptains();

        // In single-select mode the captain flag is cleared on every row other than item. Item's
        // own flag is left as it is, because the second branch only sets a flag that is already
        // set.
        if (!multiSelect) {
            for (SelectablePlayer mPlayer : items) {
                if (!mPlayer.equals(item) && mPlayer.captain)
                    mPlayer.captain = false;
                else if (mPlayer.equals(item) && item.captain)
                    mPlayer.captain = true;
            }
            // Rebinds every row so the cleared toggles are redrawn.
            notifyDataSetChanged();
        }
        // Forwarded in both modes, along with the adapter's full wrapper list.
        listener.onPlayerClicked(item, position, players);
    }

    @Override
    public void onPlayerMoved(SelectablePlayer item, final int position, List<SelectablePlayer> players) {
        getPowerPlayers();

        // Same clearing rule as for captains, applied to the power-player flag.
        if (!multiSelect) {
            for (SelectablePlayer mPlayer : items) {
                if (!mPlayer.equals(item) && mPlayer.powerPlayer)
                    mPlayer.powerPlayer = false;
                else if (mPlayer.equals(item) && item.powerPlayer)
                    mPlayer.powerPlayer = true;
            }
            notifyDataSetChanged();
        }
        listener.onPlayerMoved(item, position, players);
    }

    @Override
    public void onPlayerDeleted(SelectablePlayer item, final int position, List<SelectablePlayer> players) {
        getViceCaptains();

        // Same clearing rule as for captains, applied to the vice-captain flag.
        if (!multiSelect) {
            for (SelectablePlayer jPlayer : items) {
                if (!jPlayer.equals(item) && jPlayer.viceCaptain)
                    jPlayer.viceCaptain = false;
                else if (jPlayer.equals(item) && item.viceCaptain)
                    jPlayer.viceCaptain = true;
            }
            notifyDataSetChanged();
        }
        listener.onPlayerDeleted(item, position, players);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has the same type; the click handlers use the value 2 to detect
        // multi-select.
        if (multiSelect) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PlayerViewHolder3 viewHolder = (PlayerViewHolder3) holder;
        SelectablePlayer player = items.get(position);
        viewHolder.playerNameView.setText(player.getPlayerName());

        String role = "";

        // Role ids "1", "2" and "3" map to short codes. Any other id leaves the role empty, giving
        // text such as "ABC - ". A null id makes the String switch throw.
        switch (player.getRoleId()) {
            case "1":
                role = "ALL";
                break;
            case "2":
                role = "RAI";
                break;
            case "3":
                role = "DEF";
                break;
        }

        viewHolder.playerTeamInfoView.setText(player.getShortName().concat(" - ").concat(role));
        // The points are formatted by formatWholeOrDecimal and followed by " pts".
        viewHolder.ratingsView.setText(DisplayUtils.formatWholeOrDecimal(player.getSeriesPoints().doubleValue()).concat(" pts"));


        String profile;
        if (player.getProfilePic() != null) {
            profile = UiHelpers.concatThreeStrings("someStringUBI", "", "Players/").concat(player.getProfilePic());

        } else {
            profile = UiHelpers.concatThreeStrings("someStringUBI", "", "Players/").concat("default.png");

        }
        DisplayUtils.loadImageWithKabaddiFallback(viewHolder.teamIconView, profile);

        // The holder keeps the bound wrapper so its click handlers act on the current row's
        // player.
        viewHolder.player = player;

        // All three toggles are redrawn from the wrapper's flags on every bind, since holders are
        // reused.
        viewHolder.setCaptain(viewHolder.player.captain);
        viewHolder.setPowerPlayer(viewHolder.player.powerPlayer);
        viewHolder.setViceCaptain(viewHolder.player.viceCaptain);

        viewHolder.captainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In multi-select mode the toggle flips, so a set captain becomes cleared. In
                // single-select mode the expression is always true, and onPlayerClicked then
                // clears the other rows.
                viewHolder.setCaptain(!(viewHolder.player.captain && getItemViewType(position) == 2));
                // Passes the position captured at bind time and the whole wrapper list.
                onPlayerClicked(viewHolder.player, position, items);
            }
        });
        viewHolder.powerPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.setPowerPlayer(!(viewHolder.player.powerPlayer && getItemViewType(position) == 2));
                onPlayerMoved(viewHolder.player, position, items);
            }
        });
        viewHolder.viceCaptainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.setViceCaptain(!(viewHolder.player.viceCaptain && getItemViewType(position) == 2));
                onPlayerDeleted(viewHolder.player, position, items);
            }
        });

        // For example, with firstPosition 0 only row 0 shows the extra view, unless another stored
        // position matches too.
        if (firstPosition == position || secondPosition == position || thirdPosition == position) {
            viewHolder.playersView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.playersView.setVisibility(View.GONE);
        }
    }


    /**
     * Returns a new list of the wrappers whose captain flag is set, in list order; an empty
     * adapter gives an empty list.
     */
    public List<PlayerMatchInfo> getCaptains() {
        List<PlayerMatchInfo> selected = new ArrayList<>();
        for (SelectablePlayer player : items) {
            if (player.captain)
                selected.add(player);
        }
        return selected;
    }

    /**
     * Like getCaptains, but collects wrappers with the power-player flag set.
     */
    public List<PlayerMatchInfo> getPowerPlayers() {
        List<PlayerMatchInfo> selected = new ArrayList<>();
        for (SelectablePlayer player : items) {
            if (player.powerPlayer)
                selected.add(player);
        }
        return selected;
    }

    /**
     * Like getCaptains, but collects wrappers with the vice-captain flag set.
     */
    public List<PlayerMatchInfo> getViceCaptains() {
        List<PlayerMatchInfo> selected = new ArrayList<>();
        for (SelectablePlayer player : items) {
            if (player.viceCaptain)
                selected.add(player);
        }
        return selected;
    }
}
