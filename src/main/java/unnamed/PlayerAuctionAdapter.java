/*
 * RecyclerView adapter for auction players. Each row shows the name, a role label joined to the
 * team name, the category, status text coloured by status code, and a photo loaded from a base URL
 * stored in preferences. Rows have no click handling. Each holder looks up its views once when its
 * row is inflated.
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

import java.util.List;

public class PlayerAuctionAdapter extends RecyclerView.Adapter {

    public List<PlayerItem> players;
    public Context context;

    public PlayerAuctionAdapter(Context context, List<PlayerItem> items) {
        this.players = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View v = LayoutInflater.from(context).inflate(R.layout.cw_row_all_players_auction, parent, false);
        return new PlayerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
        playerViewHolder.nameText.setText(players.get(position).getName());
        // Maps the role codes AL, BL, BT and WK to localized labels; for example, role "BT" with
        // team "X" shows the batsman text followed by ", X". Any other code shows only ", X", with
        // its leading comma. A null role throws NullPointerException, as switching on a null
        // String always does.
        switch (players.get(position).getRole()) {
            case "AL":
                playerViewHolder.teamText.setText(context.getResources().getString(R.string.all_rounder).concat(", ").concat(players.get(position).getTeamName()));
                break;

            case "BL":
                playerViewHolder.teamText.setText(context.getResources().getString(R.string.bowler).concat(", ").concat(players.get(position).getTeamName()));
                break;

            case "BT":
                playerViewHolder.teamText.setText(context.getResources().getString(R.string.batsman).concat(", ").concat(players.get(position).getTeamName()));
                break;

            case "WK":
                playerViewHolder.teamText.setText(context.getResources().getString(R.string.wicket_keeper).concat(", ").concat(players.get(position).getTeamName()));
                break;


            default:
                playerViewHolder.teamText.setText("".concat(", ").concat(players.get(position).getTeamName()));
                break;
        }

        playerViewHolder.categoryText.setText(players.get(position).getCategory());
        playerViewHolder.statusText.setText(players.get(position).getStatus());
        // Only S (green), U (red) and Y (yellow) set a colour; other codes leave the text colour
        // unchanged. A null code throws NullPointerException, like the role switch.
        switch (players.get(position).getStatusCode()) {
            case "S":
                playerViewHolder.statusText.setTextColor(context.getResources().getColor(R.color.green_3));
                break;
            case "U":
                playerViewHolder.statusText.setTextColor(context.getResources().getColor(R.color.red));
                break;
            case "Y":
                playerViewHolder.statusText.setTextColor(context.getResources().getColor(R.color.yellow_3));
                break;
        }
        // The base URL is read from preferences on every bind, so a changed setting applies from
        // the next row bound.
        String photoUrl = PrefsManager.getInstance().getString("someStringUCI", "").concat("Players/");
        // A null image name falls back to default.png under the same Players/ path; an empty name
        // is appended unchanged.
        if (players.get(position).getImage() != null) {
            photoUrl = photoUrl.concat(players.get(position).getImage());
        } else {
            photoUrl = photoUrl.concat("default.png");
        }
        DisplayUtils.loadImageWithLogoFallback(playerViewHolder.photo,photoUrl);

    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    /**
     * Static because it needs nothing from the adapter; all colours and text are applied in
     * onBindViewHolder.
     */
    public static class PlayerViewHolder extends RecyclerView.ViewHolder {

        public ImageView photo;
        public TextView nameText, teamText, categoryText, statusText;

        public PlayerViewHolder(View itemView) {
            super(itemView);
            photo = (ImageView) itemView.findViewById(R.id.imgPlayerAll);
            nameText = (TextView) itemView.findViewById(R.id.txtPlayerName);
            teamText = (TextView) itemView.findViewById(R.id.txtPlayerTeamName);
            categoryText = (TextView) itemView.findViewById(R.id.txtPlayerCategory);
            statusText = (TextView) itemView.findViewById(R.id.txtPlayerStatus);
        }
    }
}
