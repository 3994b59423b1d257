/*
 * Binds a list of SportsItem players to rows of the player layout for a RecyclerView.
 * onCreateViewHolder inflates a row and PlayerViewHolder caches its views. onBindViewHolder then
 * fills name, credits, selected-by percentage, role, points, jersey image and playing status, and
 * styles the row from the inherited selection state. Taps go to the listener: the image reports
 * the position and the whole row reports the item. The adapter keeps the list reference it was
 * given, and getItemCount reads its size on each call.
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

public class PlayerListAdapter2 extends SelectableRecyclerAdapter
{
    public OnPlayerActionListener listener;
    public List<SportsItem> items;
  public Context context;
  /**
   * Compared with each item's team id: matching rows get a blue role badge, others a red one.
   */
  public int selectedTeamId;
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View itemLayout =
        UiHelpers.inflateLayout(viewGroup, R.layout.bs_row_match_player, null);
    RecyclerView.ViewHolder viewHolder = new PlayerViewHolder(itemLayout);
    return viewHolder;
  }

  public PlayerListAdapter2(Context context, List<SportsItem> items, int selectedTeamId,
      PlayerListAdapter2.OnPlayerActionListener listener) {
    super();
    this.items = items;
    this.context = context;
    this.selectedTeamId = selectedTeamId;
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
    final PlayerViewHolder holder = (PlayerViewHolder) viewHolder;
    holder.playerNameText.setText(items.get(position).getPlayerName());
    double credits = items.get(position).getCredits();
    // teamNameText shows the player's credits, formatted as a whole or decimal number.
    holder.teamNameText.setText(DisplayUtils.formatWholeOrDecimal(credits));
      // Example: a selected-by value of 45.5 shows as the selected_by string, a space, then 45.5%.
      holder.selectedByText.setText(context.getResources().getString(R.string.selected_by).concat(" ").concat(items.get(position).getSelectedBy().concat("%")));
    // selectedTeamId is boxed to an Integer for this equals call.
    if (items.get(position).getTeamId().equals(selectedTeamId)) {
      holder.roleText.setBackgroundResource(R.drawable.rounded_blue);
    } else {
      holder.roleText.setBackgroundResource(R.drawable.rounded_red);
    }
    holder.roleText.setText(items.get(position).getRole());
    holder.ratingsText.setText(String.valueOf(items.get(position).getPoints()));
    String url;
    // Items with no image URL fall back to default.png under the same TeamJersey/ prefix.
    if (items.get(position).getImageUrl() != null) {
      url = UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/")
              .concat(items.get(position).getImageUrl());
    } else {
      url = UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/").concat("default.png");
    }

    DisplayUtils.loadImageWithLogoFallback(holder.playerImage, url);

    // Reset to visible on every bind because a recycled holder may still be hidden from an earlier
    // item.
    holder.playingStatusText.setVisibility(View.VISIBLE);
    // Matching ignores case; Playing is green, Not Playing red and On Bench orange, and any other
    // status hides the label.
    if (items.get(position).getPlayingStatus().equalsIgnoreCase("Playing")) {
      holder.playingStatusText.setText(items.get(position).getPlayingStatus());
      holder.playingStatusText.setTextColor(context.getResources().getColor(R.color.green_2));
    } else if (items.get(position).getPlayingStatus().equalsIgnoreCase("Not Playing")) {
      holder.playingStatusText.setText(items.get(position).getPlayingStatus());
      holder.playingStatusText.setTextColor(context.getResources().getColor(R.color.red_2));
    } else if (items.get(position).getPlayingStatus().equalsIgnoreCase("On Bench")) {
      holder.playingStatusText.setText(items.get(position).getPlayingStatus());
      holder.playingStatusText.setTextColor(context.getResources().getColor(R.color.orange_1));
    } else {
      holder.playingStatusText.setText("");
      holder.playingStatusText.setVisibility(View.GONE);
    }

    if (isSelected(position)) {
      holder.addRemoveButton.setImageResource(R.drawable.ic_remove_circle);
      holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.aliceblue_2));
    } else {
      holder.addRemoveButton.setImageResource(R.drawable.ic_add_circle);
      holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
    }
    // Rows are dimmed only when unselected and getPlayerDisable() is above 0; e.g. an unselected
    // item with value 1 gets alpha 0.4, while a selected one stays at 1.
    if (isSelected(position) || items.get(position).getPlayerDisable().intValue() <= 0) {
      holder.itemView.setAlpha(1);
    } else {
      holder.itemView.setAlpha((float) 0.4);
    }
    holder.playerImage.setOnClickListener (new View.OnClickListener()
    {
      @Override
      public void onClick (View v)
      {
        listener.onPositionClicked (position);
      }});
    holder.itemView.setOnClickListener (new View.OnClickListener()
    {
      @Override
      public void onClick (View v)
      {
        listener.onPlayerSelected (items.get (position));
      }});
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  /**
   * Looks up every row view once, when the row is inflated, so binding makes no findViewById
   * calls.
   */
  public static class PlayerViewHolder extends RecyclerView.ViewHolder {

    public ImageView addRemoveButton;
    public ImageView playerImage;
    public TextView ratingsText;
    public TextView teamNameText;
    public TextView roleText;
    public TextView playerNameText;
    public RelativeLayout rowLayout;
    public TextView playingStatusText;
    public TextView selectedByText;

    public PlayerViewHolder(View view1) {
      super(view1);

      this.addRemoveButton = (ImageView) view1.findViewById(R.id.imgAddRemove);
      this.playerImage = (ImageView) view1.findViewById(R.id.imgPlayerRow);
      this.ratingsText = (TextView) view1.findViewById(R.id.txtRatingsPlayers);
      this.teamNameText = (TextView) view1.findViewById(R.id.txtTeamNamePlayers);
      this.roleText = (TextView) view1.findViewById(R.id.txtPlayerRole);
      this.playerNameText = (TextView) view1.findViewById(R.id.txtPlayerNameRow);
      this.rowLayout = (RelativeLayout) itemView.findViewById(R.id.rr_listitem);
      this.playingStatusText = (TextView) itemView.findViewById(R.id.txtPlayerPlayorNot);
      this.selectedByText = (TextView) itemView.findViewById(R.id.txtPlayerSelectedBy);
    }

  }

  /**
   * Receives row taps: onPlayerSelected gets the tapped item and onPositionClicked gets the
   * position whose image was tapped.
   */
  public interface OnPlayerActionListener
  {
    public void onPlayerSelected (SportsItem player);
    public void onPositionClicked (int position);
  }
}
