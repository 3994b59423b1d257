/*
 * Shows players in a RecyclerView where each row has three toggles: captain, power player and
 * vice-captain. The constructor rebuilds every input player as a new SportsItem. Binding fills a
 * PlayerViewHolder4 row and wires its toggles back to this adapter. Each handler updates the
 * shared players list, then forwards the event to the outer listener. In single-select mode a
 * handler also clears its flag on every other player and rebinds all rows.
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

public class PlayerSelectAdapter3 extends RecyclerView.Adapter implements PlayerViewHolder4.PlayerActionListener {
    /**
     * Rows shown by this adapter; binding, the toggle handlers and the three getSelected methods
     * all read this list, and its order defines row positions.
     */
    public final List<SportsItem> players = new ArrayList<>();
    public PlayerViewHolder4.PlayerActionListener listener;
    public boolean multiSelect;
    /**
     * Row positions whose playersView is shown; every other row hides it.
     */
    public int firstPosition, secondPosition, thirdPosition;

    public PlayerSelectAdapter3(Context context, PlayerViewHolder4.PlayerActionListener listener,
                                List<SportsItem> playersList,
                                int firstPosition,int secondPosition,int thirdPosition,boolean multiSelect) {
        this.listener = listener;
        this.multiSelect = multiSelect;
        this.firstPosition =firstPosition;
       this.secondPosition =secondPosition;
       this.thirdPosition =thirdPosition;

        // Each new SportsItem receives enabledFlag, checkedFlag and activeFlag in that order,
        // except when enabledFlag and activeFlag are both set: that case reaches the else branch
        // and passes all false, e.g. enabled true, checked false, active true yields false, false,
        // false.
        for (int i=0;i<playersList.size();i++){
            if(playersList.get(i).enabledFlag && !playersList.get(i).checkedFlag && !playersList.get(i).activeFlag){
                players.add(new SportsItem(playersList.get(i),true,false,false));
            }
            else if(!playersList.get(i).enabledFlag && !playersList.get(i).checkedFlag && playersList.get(i).activeFlag){
                players.add(new SportsItem(playersList.get(i),false,false,true));

            }else if(!playersList.get(i).enabledFlag && playersList.get(i).checkedFlag && !playersList.get(i).activeFlag){
                players.add(new SportsItem(playersList.get(i),false,true,false));

            }else if(playersList.get(i).enabledFlag && playersList.get(i).checkedFlag && !playersList.get(i).activeFlag){
                players.add(new SportsItem(playersList.get(i),true,true,false));
            }else if(!playersList.get(i).enabledFlag && playersList.get(i).checkedFlag && playersList.get(i).activeFlag) {
                players.add(new SportsItem(playersList.get(i), false, true,true));
            }
            else {
                players.add(new SportsItem(playersList.get(i), false, false,false));
            }
        }

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View itemView = UiHelpers.inflateWithAttach(parent, R.layout.cw_row_player_select, parent, false);
        return new PlayerViewHolder4(itemView, this);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final PlayerViewHolder4 holder = (PlayerViewHolder4) viewHolder;
        final SportsItem player = players.get(position);
        holder.playerNameView.setText(player.getPlayerName());
        holder.teamInfoView.setText(player.getShortName().concat(" - ").concat(player.getRole()));
        holder.ratingsView.setText(DisplayUtils.formatWholeOrDecimal(player.getPoints()).concat(" pts"));
        // The image URL is the base string stored under someStringUCI plus Players/ and the
        // picture name, or default.png when the player has no picture.
        String URL= (player.getProfilePic()!=null)?PrefsManager.getInstance().getString("someStringUCI","").concat("Players/").concat(player.getProfilePic()):PrefsManager.getInstance().getString("someStringUCI","").concat("Players/").concat("default.png");
        DisplayUtils.loadImageWithLogoFallback(holder.teamIconView,URL);

        holder.player = player;

        holder.setCaptain(player.captain);
        holder.setPowerPlayer(holder.player.powerPlayer);
        holder.setViceCaptain(holder.player.viceCaptain);

        // Captain becomes false only when the player is already captain and the list is
        // multi-select (view type 2); otherwise it becomes true, so in single-select mode a tap
        // never clears the captain. The event then goes to onItemClick.
        holder.captainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.setCaptain(holder.player.captain && getItemViewType(position) == 2 ? false : true);
                onItemClick(holder.player, position, players);
            }
        });

        // Same rule for the power-player flag, routed to onItemSelect.
        holder.powerPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.setPowerPlayer(holder.player.powerPlayer && getItemViewType(position) == 2 ? false : true);
                onItemSelect(holder.player, position, players);
            }
        });

        // Same rule for the vice-captain flag, routed to onItemLongClick.
        holder.viceCaptainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.setViceCaptain(holder.player.viceCaptain && getItemViewType(position) == 2 ? false : true);
                onItemLongClick(holder.player, position, players);
            }
        });


        if(firstPosition==position || secondPosition==position || thirdPosition==position)
            holder.playersView.setVisibility(View.VISIBLE);
        else
            holder.playersView.setVisibility(View.GONE);

    }

    @Override
    public void onItemClick(SportsItem item, int position,List<SportsItem> players) {
        getSelectedPrimary();

        // In single-select mode every other captain is cleared, while the tapped item keeps its
        // current captain value; notifyDataSetChanged then rebinds every row so the cleared rows
        // redraw.
        if(!multiSelect){
            for(SportsItem p : this.players){
                p.captain=(!p.equals(item) && p.captain)?false:(p.equals(item) && item.captain)?true:p.captain;
            }
            notifyDataSetChanged();
        }
        // Forwarded after the local update so the outer listener sees the final flags.
        listener.onItemClick(item, position,players);
    }

    @Override
    public void onItemSelect(SportsItem item, int position,List<SportsItem> players) {
        getSelectedSecondary();

        // Single-select leaves at most one power player, by the same clearing rule as onItemClick.
        if(!multiSelect){
            for(SportsItem p : this.players){
                p.powerPlayer=(!p.equals(item) && p.powerPlayer)?false:(p.equals(item) && item.powerPlayer)?true:p.powerPlayer;
            }
            notifyDataSetChanged();
        }
        listener.onItemSelect(item, position,players);
    }

    @Override
    public void onItemLongClick(SportsItem item, int position,List<SportsItem> players) {
        getSelectedTertiary();

        // Vice-captain follows the same single-select clearing rule.
        if(!multiSelect) {
            for (SportsItem p : this.players) {
                p.viceCaptain=(!p.equals(item) && p.viceCaptain)?false:(p.equals(item) && item.viceCaptain)?true:p.viceCaptain;
            }
            notifyDataSetChanged();
        }

        listener.onItemLongClick(item, position,players);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public int getItemViewType(int position) {
            // Type 2 marks multi-select; the click handlers use it to decide whether a tap may
            // clear a flag.
            return multiSelect ? 2 : 1;
    }

     /**
      * Returns a new list of captains in adapter order, empty when none is set.
      */
     public List<SportsItem> getSelectedPrimary() {
         ArrayList<SportsItem> primaryPlayer=new ArrayList<>();
         for(SportsItem p : this.players){
             if(p.captain){
                 primaryPlayer.add(p);
             }
         }
         return  primaryPlayer;
     }

     /**
      * Same scan for power players.
      */
     public List<SportsItem> getSelectedSecondary() {
         ArrayList<SportsItem> secondaryPlayer=new ArrayList<>();
         for(SportsItem p : this.players){
             if(p.powerPlayer){
                 secondaryPlayer.add(p);
             }
         }
         return  secondaryPlayer;
     }

     /**
      * Same scan for vice-captains.
      */
     public List<SportsItem> getSelectedTertiary() {
         ArrayList<SportsItem> tertiaryPlayer=new ArrayList<>();
         for(SportsItem p : this.players){
             if(p.viceCaptain){
                 tertiaryPlayer.add(p);
             }
         }
         return  tertiaryPlayer;
     }

}
