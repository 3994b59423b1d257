/*
 * Shows draft round entries in a RecyclerView and picks each row's name, avatar and timer
 * background from the entry's status code. The choice also depends on whether the entry belongs to
 * the user id stored in preferences. Only even positions show a round label, so every other row
 * carries one.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class DraftRoundAdapter extends RecyclerView.Adapter<DraftRoundAdapter.RoundViewHolder> {

    public List<ContestData2> rounds;
    public Context context;

    @NonNull
    @Override
    public RoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cw_row_draft_round, parent, false);
        return new RoundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoundViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ContestData2 roundData = rounds.get(position);

        // The round string resource is followed directly by the round number, with no separator
        // added here.
        holder.roundLabel.setText(context.getString(R.string.strRound).concat(String.valueOf(roundData.getRoundNo())));

        // Status 3 shows the team name with the timeout image. Status 2 shows the player name and
        // clears the image so a recycled avatar does not linger. Any other status shows the team
        // name and loads an avatar from a built path.
        if(roundData.getDStatus() == 3){
            holder.playerName.setText(roundData.getTeamName());
            holder.playerAvatar.setImageResource(R.mipmap.draft_timeout);
        }else if(roundData.getDStatus() == 2){
            holder.playerName.setText(roundData.getPlayerName());
            holder.playerAvatar.setImageDrawable(null);
        }else{
            if (PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(roundData.getUserID())) {
                holder.playerName.setText(roundData.getTeamName());
            } else {
                holder.playerName.setText(roundData.getTeamName());
            }

            // The path is the stored someStringUCI value, then "Avatar/", then the profile picture
            // name. When the name is null it ends in default.png.
            String imagePath = (roundData.getProfilePic() != null) ?
                    PrefsManager.getInstance().getString("someStringUCI", "").concat("Avatar/").concat(roundData.getProfilePic()) :
                    PrefsManager.getInstance().getString("someStringUCI", "").concat("Avatar/").concat("default.png");

            DisplayUtils.loadImageWithLogoFallback(holder.playerAvatar, imagePath);
        }

        // For status 1, the current user's own entry gets the orange timer background and other
        // users' entries get the gray one. The id match ignores case. Every other status uses the
        // plain background.
        if(roundData.getDStatus() == 1){
            if (PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(roundData.getUserID())){
                holder.timerBackground.setImageResource(R.mipmap.draft_timer_bg_orange);
            }else {
                holder.timerBackground.setImageResource(R.mipmap.draft_timer_bg_gray);
            }
        }else{
            holder.timerBackground.setImageResource(R.mipmap.draft_timer_bg);
        }

        // Positions 0, 2 and 4 show the label and positions 1, 3 and 5 hide it. Visibility is
        // reset on each bind because rows are recycled.
        if(position % 2 == 0){
            holder.roundLabel.setVisibility(View.VISIBLE);
        }else{
            holder.roundLabel.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return rounds.size();
    }


    public DraftRoundAdapter(Context context, List<ContestData2> rounds) {
        this.rounds = rounds;
        this.context = context;
    }

    public class RoundViewHolder extends RecyclerView.ViewHolder {
        public TextView playerName, roundLabel;
        public ImageView playerAvatar, timerBackground;

        public RoundViewHolder(@NonNull View itemView) {
            super(itemView);

            TextView txtTimerDraftPlayer = itemView.findViewById(R.id.txtTimerDraftPlayer);
            playerName = itemView.findViewById(R.id.txtDraftPlayerName);
            playerAvatar= itemView.findViewById(R.id.imgDraftRoundPlayer);
            timerBackground = itemView.findViewById(R.id.imgDraftbg);
            roundLabel = itemView.findViewById(R.id.txtRound);

        }
    }

}
