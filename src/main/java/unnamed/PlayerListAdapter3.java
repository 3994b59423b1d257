/*
 * Binds player match records to RecyclerView rows showing name, series points, the percentage of
 * users who selected the player, a team-coloured short name, rating, photo and playing status.
 * Selection state comes from the SelectionAdapter parent through isSelected. A row is dimmed when
 * the player is disabled and not selected. Clicks on the photo and on the row go to listener
 * objects built with this adapter and the row position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class PlayerListAdapter3 extends SelectionAdapter {

    /**
     * The caller's list is stored without copying, and binding and getItemCount read it by index.
     */
    public List<PlayerMatchInfo> players;
    public Context context;
    /**
     * Compared with each player's team id to pick a blue or red role badge.
     */
    public int teamId;
    /**
     * Stored from the constructor; binding does not call it directly.
     */
    public PlayerActionListener callback;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

        PlayerViewHolder playerViewHolder = (PlayerViewHolder) viewHolder;

        playerViewHolder.nameText.setText(players.get(position).getPlayerName());

        // The team-name view shows the player's series points, formatted by formatWholeOrDecimal.
        playerViewHolder.teamNameText.setText(DisplayUtils.formatWholeOrDecimal(players.get(position).getSeriesPoints().doubleValue()));

        // Produces the selected_by text, a space, then the value with a percent sign, so "12.5"
        // shows as "<selected_by> 12.5%". getSelectedBy must not be null.
        playerViewHolder.selectedByText.setText(context.getResources().getString(R.string.selected_by).concat(" ").concat(players.get(position).getSelectedBy().
                concat("%")));

        // teamId is boxed to Integer for equals, so the badge is blue only when getTeamId yields
        // an equal Integer.
        if (players.get(position).getTeamId().equals(teamId)) {
            playerViewHolder.roleText.setBackgroundResource(R.drawable.rounded_blue);
        } else {
            playerViewHolder.roleText.setBackgroundResource(R.drawable.rounded_red);
        }

        playerViewHolder.roleText.setText(players.get(position).getShortName());


        playerViewHolder.ratingsText.setText(String.valueOf(players.get(position).getRating()));


        String profile;
        // The photo path is the result of concatThreeStrings followed by the file name, or
        // default.png when no picture is set.
        if (players.get(position).getProfilePic() != null) {
            profile = UiHelpers.concatThreeStrings("someStringUBI", "", "Players/").concat(players.get(position).getProfilePic());

        } else {
            profile = UiHelpers.concatThreeStrings("someStringUBI", "", "Players/").concat("default.png");

        }
        DisplayUtils.loadImageWithKabaddiFallback(playerViewHolder.playerImage, profile);


        // Visibility is reset first because holders are reused, and an earlier bind may have
        // hidden this view.
        playerViewHolder.statusText.setVisibility(View.VISIBLE);
        // Three statuses are matched ignoring case, each with its own colour, and any other value
        // hides the view. getIsPlaying must not be null.
        if (players.get(position).getIsPlaying().equalsIgnoreCase("Playing")) {

            playerViewHolder.statusText.setText(players.get(position).getIsPlaying());
            playerViewHolder.statusText.setTextColor(context.getResources().getColor(R.color.green_2));

        } else if (players.get(position).getIsPlaying().equalsIgnoreCase("Not Playing")) {

            playerViewHolder.statusText.setText(players.get(position).getIsPlaying());
            playerViewHolder.statusText.setTextColor(context.getResources().getColor(R.color.red_2));

        } else if (players.get(position).getIsPlaying().equalsIgnoreCase("Substitute")) {

            playerViewHolder.statusText.setText(players.get(position).getIsPlaying());
            playerViewHolder.statusText.setTextColor(context.getResources().getColor(R.color.orange_1));
        } else {

            playerViewHolder.statusText.setText("");
            playerViewHolder.statusText.setVisibility(View.GONE);
        }

        // Selection swaps the add and remove icons and the row background.
        if (isSelected(position)) {
            playerViewHolder.addRemoveIcon.setImageResource(
                    R.drawable.ic_remove_circle);
            playerViewHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.aliceblue_2));
        } else {
            playerViewHolder.addRemoveIcon.setImageResource(
                    R.drawable.ic_add_circle);
            playerViewHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // A row is fully opaque when selected or when getPlayerDisable is 0 or less; otherwise it
        // is drawn at 0.4, so a disable value of 1 dims unselected rows.
        if (isSelected(position) || !(players.get(position).getPlayerDisable()
                > 0))
            playerViewHolder.itemView.setAlpha(1f);
        else
            playerViewHolder.itemView.setAlpha(.4f);

        // New listeners are made on each bind and keep the position from this bind.
        playerViewHolder.playerImage.setOnClickListener(new PlayerImageClickListener(this, position));

        playerViewHolder.itemView.setOnClickListener(new PositionClickListener3(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = UiHelpers.inflateLayout(parent,
                R.layout.bs_row_match_player, null);

        return new PlayerViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // players must not be null, or this throws.
        return players.size();
    }


    public PlayerListAdapter3(Context context, List<PlayerMatchInfo> myDataset, int teamID, PlayerActionListener callback) {
        players = myDataset;
        this.context = context;
        this.teamId = teamID;
        this.callback = callback;

    }


    /**
     * Looks up each row's child views once, when the row is inflated.
     */
    public static class PlayerViewHolder extends RecyclerView.ViewHolder {
        public ImageView addRemoveIcon, playerImage;
        public TextView teamNameText, ratingsText, nameText, roleText;
        public RelativeLayout rowLayout;
        public TextView statusText, selectedByText;


        public PlayerViewHolder(View v) {

            super(v);

            addRemoveIcon = v.findViewById(R.id.imgAddRemove);
            playerImage = v.findViewById(R.id.imgPlayerRow);
            ratingsText = v.findViewById(R.id.txtRatingsPlayers);
            teamNameText = v.findViewById(R.id.txtTeamNamePlayers);
            roleText = v.findViewById(R.id.txtPlayerRole);
            nameText = v.findViewById(R.id.txtPlayerNameRow);
            // itemView is the same view v that was passed to super, so these lookups match the
            // ones above.
            rowLayout = itemView.findViewById(R.id.rr_listitem);
            statusText = itemView.findViewById(R.id.txtPlayerPlayorNot);
            selectedByText = itemView.findViewById(R.id.txtPlayerSelectedBy);
        }
    }

    /**
     * Callbacks for a clicked position and for a chosen player record.
     */
    public interface PlayerActionListener {
        public void onPositionClick(int position);


        public void onPlayerSelected(PlayerMatchInfo player);
    }

}
