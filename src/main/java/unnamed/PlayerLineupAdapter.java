/*
 * RecyclerView adapter that shows one row per lineup entry: the player name, a position label with
 * the short name, an optional coloured header and a jersey image. Rows come from one layout, the
 * view holder looks up their views once, and each bind sets a click listener that carries the
 * adapter and the row position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class PlayerLineupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<MatchData5> items;
    public Context context;
    public OnPlayerClickListener listener;

    public PlayerLineupAdapter(Context context, List<MatchData5> dataList, OnPlayerClickListener listener) {
        this.items = dataList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflated without attaching to the parent, since RecyclerView attaches the row itself.
        View view = UiHelpers.inflateWithAttach(parent, R.layout.bs_row_player_lines_up, parent, false);
        return new PlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PlayerViewHolder viewHolder = (PlayerViewHolder) holder;
        MatchData5 item = items.get(position);

        viewHolder.nameText.setText(item.getPlayerName());

        String position_name = "";
        // Position ids 1 to 4 map to labels; any other id leaves the label empty.
        switch (item.getPositionId()) {
            case 1 : position_name = "Goalkeeper";
                break;
            case 2 : position_name = "Defender";
                break;
            case 3 : position_name = "Midfielder";
                break;
            case 4 : position_name = "Forward";
                break;
        }
        // The short name follows a comma when it is not empty, e.g. "Defender, ABC"; an id outside
        // 1 to 4 with short name "ABC" gives ", ABC". A null short name throws.
        String info = (!item.getShortName().isEmpty()) ? position_name + ", " + item.getShortName() : position_name;
        viewHolder.infoText.setText(info);

        // The header shows only for non-empty text, green when it equals "Playing" ignoring case
        // and orange otherwise; otherwise it is set to GONE, so a recycled row does not keep an
        // old header.
        if (!item.getLineupHeader().isEmpty()) {
            viewHolder.headerText.setVisibility(View.VISIBLE);
            viewHolder.headerText.setText(item.getLineupHeader());
            if (item.getLineupHeader().equalsIgnoreCase("Playing")) {
                viewHolder.headerText.setTextColor(context.getResources().getColor(R.color.green_2));
            } else {
                viewHolder.headerText.setTextColor(context.getResources().getColor(R.color.orange_1));
            }
        } else {
            viewHolder.headerText.setVisibility(View.GONE);
        }

        String playerjersyURL;
        if (items.get(position).getImagePath() != null) {
            // The jersey URL is a stored base string plus "TeamJersey/" and the image path; a null
            // path falls back to default.png.
            playerjersyURL = PrefsManager.getInstance().getString("someStringUBI", "").concat("TeamJersey/")+items.get(position).getImagePath();
        } else {
            playerjersyURL = PrefsManager.getInstance().getString("someStringUBI", "").concat("TeamJersey/")+"default.png";
        }
        DisplayUtils.loadImageWithBigshotFallback(viewHolder.playerImage, playerjersyURL);

        // A new listener on each bind, so the position it holds matches this row.
        viewHolder.itemView.setOnClickListener(new PlayerLineupClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PlayerViewHolder extends RecyclerView.ViewHolder {
        public ImageView playerImage;
        public TextView nameText, infoText, headerText;

        public PlayerViewHolder(View itemView) {
            super(itemView);
            playerImage = (ImageView) itemView.findViewById(R.id.imgLinesUpPlayer);
            nameText = (TextView) itemView.findViewById(R.id.txtLinesUpPlayerName);
            infoText = (TextView) itemView.findViewById(R.id.txtLinesUpPlayerInfo);
            headerText = (TextView) itemView.findViewById(R.id.txtLinesUpHeader);
        }
    }

    public interface OnPlayerClickListener {
    }

}
