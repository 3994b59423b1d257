/*
 * Binds a list of PlayerItem objects to RecyclerView rows, each row showing name, credits,
 * selected-by percentage, role, rating, photo and playing status. Selection state comes from the
 * SelectableRecyclerAdapter base through isSelected. It switches the add/remove icon and the row
 * background, and decides whether a locked row is dimmed. Taps on the photo and on the row go to
 * listener objects built with this adapter and the row position. The PlayerActionListener given at
 * construction is stored next to the list and context.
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

public class PlayerListAdapter extends SelectableRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Every bind and getItemCount read this list by position, so changing it without notifying the
     * adapter leaves rows stale or out of range.
     */
    public List<PlayerItem> players;
    /**
     * Supplies the string and color resources read during binding.
     */
    public Context context;
    public PlayerActionListener listener;

    public interface PlayerActionListener {
        void onAddRemoveToggled(int position);
        void onPlayerClicked(PlayerItem player);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same row layout is inflated whatever the viewType.
        View view = UiHelpers.inflateLayout(parent, R.layout.cw_row_match_player, null);
        return new PlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;

        playerViewHolder.playerNameText.setText(players.get(position).getName());
        // The view held as teamNameText receives the player's credits, converted to double and
        // formatted by DisplayUtils.
        playerViewHolder.teamNameText.setText(DisplayUtils.formatWholeOrDecimal(players.get(position).getCredits().doubleValue()));
        // Produces the selected_by text, a space, then getSelectedBy with "%" appended. For
        // example, a value of "45" ends in "45%". A null getSelectedBy throws here because concat
        // is called on it.
        playerViewHolder.selectedByText.setText(context.getResources()
                .getString(R.string.selected_by)
                .concat(" ")
                .concat(players.get(position).getSelectedBy()
                        .concat("%")));
        playerViewHolder.roleText.setText(players.get(position).getRole());
        playerViewHolder.ratingsText.setText(String.valueOf(players.get(position).getRating()));
        playerViewHolder.roleText.setBackgroundResource(R.drawable.rounded_blue_1);

        String imgUrl;
        // Both branches use the same prefix from concatQueryResult. A player with no image name
        // falls back to default.png.
        if (players.get(position).getImageName() != null) {
            imgUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Players/").concat(players.get(position).getImageName());
        } else {
            imgUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Players/").concat("default.png");
        }

        DisplayUtils.loadImageWithLogoFallback(playerViewHolder.playerImage, imgUrl);


        // Matching ignores case: "Playing", "Not Playing" and "Probable" show in green, red and
        // yellow. A null status throws, because equalsIgnoreCase is called on it.
        if (players.get(position).getPlayingStatus().equalsIgnoreCase("Playing")) {
            playerViewHolder.playingStatusText.setText(players.get(position).getPlayingStatus());
            playerViewHolder.playingStatusText.setTextColor(context.getResources().getColor(R.color.green_2));
            playerViewHolder.playingStatusText.setVisibility(View.VISIBLE);
        } else if (players.get(position).getPlayingStatus().equalsIgnoreCase("Not Playing")) {
            playerViewHolder.playingStatusText.setText(players.get(position).getPlayingStatus());
            playerViewHolder.playingStatusText.setTextColor(context.getResources().getColor(R.color.red_2));
            playerViewHolder.playingStatusText.setVisibility(View.VISIBLE);
        } else if (players.get(position).getPlayingStatus().equalsIgnoreCase("Probable")) {
            playerViewHolder.playingStatusText.setText(players.get(position).getPlayingStatus());
            playerViewHolder.playingStatusText.setTextColor(context.getResources().getColor(R.color.yellow_3));
            playerViewHolder.playingStatusText.setVisibility(View.VISIBLE);
        } else {
            // Holders are recycled, so the text is cleared, and GONE removes the label from layout
            // instead of leaving a blank gap.
            playerViewHolder.playingStatusText.setText("");
            playerViewHolder.playingStatusText.setVisibility(View.GONE);
        }

        // Each branch sets both the icon and the background, so a recycled holder keeps nothing
        // from its previous row.
        if (isSelected(position)) {
            playerViewHolder.addRemoveImage.setImageResource(R.drawable.ic_remove_circle);
            playerViewHolder.rootLayout.setBackgroundColor(context.getResources()
                    .getColor(R.color.aliceblue_2));
        } else {
            playerViewHolder.addRemoveImage.setImageResource(R.drawable.ic_add_circle);
            playerViewHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // Unselected players with a positive lock count are dimmed
        if (isSelected(position) || players.get(position)
                .getLockCount().intValue() <= 0) {
            // Worked case: an unselected player with lock count 2 gets alpha 0.4. Lock count 0, or
            // any selected row, stays fully opaque.
            playerViewHolder.itemView.setAlpha(1.0f);
        } else {
            playerViewHolder.itemView.setAlpha(0.4f);
        }

        // New listeners are created on every bind, so each one holds the position of the row it
        // was last bound to.
        playerViewHolder.playerImage.setOnClickListener(new PlayerImageClickListener(this, position));

        playerViewHolder.itemView.setOnClickListener(new PlayerRowClickListener(this, position));
    }


    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null, since it is stored unchecked.
        return players.size();
    }

    public PlayerListAdapter(Context context, List<PlayerItem> players, PlayerActionListener listener) {
        this.players = players;
        this.context=context;
        this.listener=listener;
    }

    /**
     * Looks up each child view once when the row is inflated, so binding does no repeated
     * findViewById searches.
     */
    public static class PlayerViewHolder extends RecyclerView.ViewHolder {

        public ImageView playerImage;
        public ImageView addRemoveImage;

        public TextView playerNameText;
        public TextView teamNameText;
        public TextView selectedByText;
        public TextView roleText;
        public TextView ratingsText;
        public RelativeLayout rootLayout;
        public TextView playingStatusText;

        public PlayerViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in cw_row_match_player, otherwise findViewById returns null and
            // binding throws on that field.
            addRemoveImage=itemView.findViewById(R.id.imgAddRemove);
            playerImage=itemView.findViewById(R.id.imgPlayerRow);
            ratingsText=itemView.findViewById(R.id.txtRatingsPlayers);
            teamNameText=itemView.findViewById(R.id.txtTeamNamePlayers);
            roleText=itemView.findViewById(R.id.txtPlayerRole);
            playerNameText=itemView.findViewById(R.id.txtPlayerNameRow);
            rootLayout = this.itemView.findViewById(R.id.rr_listitem);
            playingStatusText = this.itemView.findViewById(R.id.txtPlayerPlayorNot);
            selectedByText = this.itemView.findViewById(R.id.txtPlayerSelectedBy);
        }
    }

}
