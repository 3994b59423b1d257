/*
 * Backs a RecyclerView list for choosing players for three roles: captain, power player and vice
 * captain. Each row's role flags live in a PlayerSelection list built once from the given players.
 * Tapping a role label updates the holder and then runs the matching handler here. In
 * single-select mode that handler clears the flag on every other row and redraws all rows, and in
 * both modes it passes the event on to the outer listener. Multi-select mode lets flags toggle on
 * several rows.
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

public class PlayerSelectAdapter2 extends RecyclerView.Adapter implements PlayerViewHolder2.PlayerActionListener {

    /**
     * Holds one entry per input player in the same order, so adapter positions match the caller's
     * list indices.
     */
    public final List<PlayerSelection> items;
    /**
     * Outer receiver of all three role events, called after the adapter's own handling.
     */
    public PlayerViewHolder2.PlayerActionListener listener;
    /**
     * Decides the view type and whether setting a flag clears it on other rows.
     */
    public boolean multiSelect;
    /**
     * Row indices whose playersView is shown, while every other row hides it; a value outside the
     * list matches no row.
     */
    public int firstPosition,secondPosition,thirdPosition;

    public PlayerSelectAdapter2(Context context, PlayerViewHolder2.PlayerActionListener listener, List<PlayerItem> myList, int firstPosition, int secondPosition, int thirdPosiiton, boolean multiSelect) {
        this.listener = listener;
        this.multiSelect=multiSelect;
        this.firstPosition=firstPosition;
        this.secondPosition=secondPosition;
        this.thirdPosition=thirdPosiiton;
        items = new ArrayList<>();
         for (int i=0;i<myList.size();i++){
             // The roles the team step wrote (captain, powerPlayer, viceCaptain), in the constructor's
             // order. Combinations not listed here, such as captain with vice captain, or all three
             // flags, fall to the last branch and start with no flags set.
             if (myList.get(i).captain&&!myList.get(i).powerPlayer&&!myList.get(i).viceCaptain){
                 items.add(new PlayerSelection(myList.get(i),true,false,false));
             }

             else if (!myList.get(i).captain&&!myList.get(i).powerPlayer&&myList.get(i).viceCaptain) {
                 items.add(new PlayerSelection(myList.get(i),false,false,true));
             }
             else if (!myList.get(i).captain&&myList.get(i).powerPlayer&&!myList.get(i).viceCaptain) {
                 items.add(new PlayerSelection(myList.get(i),false,true,false));
             }
             else if (myList.get(i).captain&&myList.get(i).powerPlayer&&!myList.get(i).viceCaptain) {
                 items.add(new PlayerSelection(myList.get(i),true,true,false));
             }
             else if (!myList.get(i).captain&&myList.get(i).powerPlayer&&myList.get(i).viceCaptain) {
                 items.add(new PlayerSelection(myList.get(i),false,true,true));
             }

             else {
                 items.add(new PlayerSelection(myList.get(i),false,false,false));
             }
        }
    }

    @Override
    public void onPlayerClick(final PlayerSelection player, int position, List<PlayerSelection> players) {
       getSelectedItems();
        if (!multiSelect) {
            // In single-select mode only the clicked player keeps the flag
            for (PlayerSelection item : items) {
                // For example, with row A holding the flag and row B tapped, A takes the else
                // branch and loses it, while B keeps whatever its own entry holds; rows without
                // the flag stay unchanged.
                if (item.equals(player) || !item.viceCaptain) {
                    if (item.equals(player) && player.viceCaptain)
                        item.viceCaptain = true;
                } else {
                    item.viceCaptain = false;
                }
            }
            // Every row is redrawn because any row may have lost its flag.
            notifyDataSetChanged();
        }

            // Runs in both modes after any clearing, passing the adapter's whole list.
            listener.onPlayerClick(player, position, players);
    }

    @Override
    public void onPlayerLongClick(PlayerSelection player, int position, List<PlayerSelection> players) {
        getPrimaryItems();
        // Same clearing rule applied to the captain flag; the captain label's tap ends up here.
        if (!multiSelect) {
            for (PlayerSelection item : items) {
                if (item.equals(player) || !item.captain) {
                    if (item.equals(player) && player.captain)
                        item.captain = true;
                } else {
                    item.captain = false;
                }
            }
            notifyDataSetChanged();
        }
        listener.onPlayerLongClick(player, position, players);
    }

    @Override
    public void onPlayerSwap(PlayerSelection player, int position, List<PlayerSelection> players) {
        getSecondaryItems();
        // Same clearing rule for the power player flag, reached from the power player label.
        if (!multiSelect) {
            for (PlayerSelection item : items) {
                if (item.equals(player) || !item.powerPlayer) {
                    if (item.equals(player) && player.powerPlayer)
                        item.powerPlayer = true;
                } else {
                    item.powerPlayer = false;
                }
            }
            notifyDataSetChanged();
        }
        listener.onPlayerSwap(player, position, players);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type reflects only the mode, so all rows share one type at a time, and the tap
        // handlers test for 2 to choose toggling.
        return (multiSelect) ? 2 : 1;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder builds a PlayerViewHolder2 for every view
        // type.
        final PlayerViewHolder2 holder = (PlayerViewHolder2)viewHolder;
        final PlayerSelection item = items.get(position);
        holder.nameText.setText(item.getName());
        holder.teamInfoText.setText(item.getTeamName().concat(" - ").concat(item.getRoleName()));
        holder.ratingsText.setText(String.valueOf(item.getPoints()).concat(" pts"));
        // The image path is the stored prefix plus Players/ and the player's image name, with
        // default.png used when the name is null.
        String imageUrl = (item.getImageName() != null) ? PrefsManager.getInstance().getString("someStringUCI","").concat("Players/").concat(item.getImageName()) : PrefsManager.getInstance().getString("someStringUCI","").concat("Players/").concat("default.png");
        DisplayUtils.loadImageWithLogoFallback(holder.teamIconView, imageUrl);
        // Set before the flag setters and listeners, which read the flags through holder.player.
        holder.player=item;
       holder.setCaptain(item.captain);
        holder.setPowerPlayer(holder.player.powerPlayer);
        holder.setViceCaptain(holder.player.viceCaptain);
        holder.captainText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In single-select mode the label is always set on, while in multi-select mode it
                // flips, so a captain value of true gives setCaptain(false).
                holder.setCaptain(!holder.player.captain || getItemViewType(position) != 2);
                // The captain label routes to the long-click handler, where captain clearing
                // happens.
                onPlayerLongClick(holder.player, position, items);
            }
        });

        holder.powerPlayerText.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View view) {
                                                     holder.setPowerPlayer(!holder.player.powerPlayer || getItemViewType(position) != 2);
                                                     onPlayerSwap(holder.player, position, items);
                                                 }
        });
        holder.viceCaptainText.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View view) {
                                                     holder.setViceCaptain(!holder.player.viceCaptain || getItemViewType(position) != 2);
                                                     onPlayerClick(holder.player, position, items);
                                                 }
        });

       // Both branches are needed because holders are recycled and would otherwise keep a previous
       // row's visibility.
       if (firstPosition==position||secondPosition==position||thirdPosition==position){
            holder.playersView.setVisibility(View.VISIBLE);
       }
       else {
           holder.playersView.setVisibility(View.GONE);
       }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewHolderType) {
        // Both view types inflate the same row layout; the type only changes tap behaviour.
        View view = UiHelpers.inflateWithAttach(parent, R.layout.cw_row_player_select, parent, false);
        return new PlayerViewHolder2(view, this);
    }

    /**
     * Each of these getters builds a fresh list, in adapter order, of the entries with one flag
     * set, and the list is empty when none has it.
     */
    public List<PlayerItem> getPrimaryItems() {
        List<PlayerItem> captain = new ArrayList<>();
        for (PlayerSelection item : items) {
            if (item.captain) {
                captain.add(item);
            }
        }
        return captain;
    }

    public List<PlayerItem> getSecondaryItems() {
        List<PlayerItem> powerplayer = new ArrayList<>();
        for (PlayerSelection item : items) {
            if (item.powerPlayer) {
                powerplayer.add(item);
            }
        }
        return powerplayer;
    }

    public List<PlayerItem> getSelectedItems() {
        List<PlayerItem> listPlayers = new ArrayList<>();
        for (PlayerSelection item : items) {
            if (item.viceCaptain) {
                listPlayers.add(item);
            }
        }
        return listPlayers;
    }

}
