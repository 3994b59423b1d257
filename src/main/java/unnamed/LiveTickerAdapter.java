/*
 * Shows a list of live match events in a RecyclerView, one inflated row per event.
 * onCreateViewHolder builds a TickerViewHolder that looks up its views once, and onBindViewHolder
 * passes the event at the given position to its Bind method. Bind picks the label, icon, text and
 * which of two layouts show from the event type, then fills the team name, minute and a team logo
 * URL handed to an image loader. The event list is held by reference and read on every count and
 * bind.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class LiveTickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    public List<TickerEvent> items;
    public TickerListener listener;
    /**
     * The list is stored, not copied, so a caller who changes it must notify the adapter for rows
     * to update.
     */
    public LiveTickerAdapter(Context context, List<TickerEvent> items, TickerListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row its layout params.
        View row = LayoutInflater.from(context).inflate(R.layout.bs_row_live_ticker, viewGroup, false);
        RecyclerView.ViewHolder holder = new TickerViewHolder(row);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // The cast holds because onCreateViewHolder only ever creates TickerViewHolder rows.
        final TickerViewHolder holder = (TickerViewHolder) viewHolder;
        final TickerEvent item = items.get(position);
         holder.Bind(item);
         holder.itemView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
             }
         });
    }

    @Override
    public int getItemCount() {
        return items.size();

    }

    public interface TickerListener{

    }

    public class TickerViewHolder extends RecyclerView.ViewHolder{

        public ImageView typeIcon,teamLogoView;
        public TextView minuteText,teamNameText,typeText,reasonText, inPlayerText, outPlayerText;
        public LinearLayout substitutionLayout;


        /**
         * Each view is found once here so rebinding a recycled row needs no further lookups.
         */
        public TickerViewHolder(View itemView) {
            super(itemView);

            typeIcon = itemView.findViewById(R.id.imgTickerType);
            minuteText = itemView.findViewById(R.id.txttickerMinute);
            teamNameText = itemView.findViewById(R.id.txtTickerTeamName);
            typeText = itemView.findViewById(R.id.txtTickerType);
            teamLogoView = itemView.findViewById(R.id.imgTickerTeamLogo);
            substitutionLayout = itemView.findViewById(R.id.llTickerSunstitution);
            inPlayerText = itemView.findViewById(R.id.txtTickerInPlayer);
            outPlayerText = itemView.findViewById(R.id.txtTickerOutPlayer);
            reasonText = itemView.findViewById(R.id.txtTickerPlayersReason);

        }

        public void Bind(TickerEvent item) {

            String type = item.getEventType();

            // A switch on a String throws NullPointerException when the type is null. Every
            // matched case sets the visibility of both the substitution layout and the reason
            // text, since a recycled row keeps whatever the previous event left; a type with no
            // case leaves the label, icon, reason and layouts as they were.
            switch (type){
                case "penalty":
                    typeText.setText("Penalty");
                    substitutionLayout.setVisibility(View.GONE);
                    reasonText.setVisibility(View.VISIBLE);
                    typeIcon.setImageResource(R.mipmap.penalty);
                    reasonText.setText(item.getPlayerName()+" penalty for "+item.getOpponentName());
                    break;
                case "goal":
                // Own goals share the goal branch, so they also read GOAL and credit the event's
                // own team short name.
                case "own-goal":
                    typeText.setText("GOAL");
                    substitutionLayout.setVisibility(View.GONE);
                    reasonText.setVisibility(View.VISIBLE);
                    typeIcon.setImageResource(R.mipmap.football);
                    reasonText.setText(item.getPlayerName()+ " scores for "+item.getTeamShortName());
                    break;
                case "substitution":
                    typeText.setText("Substitution");
                    // Substitutions show the in and out player names in their own layout instead
                    // of a reason line.
                    substitutionLayout.setVisibility(View.VISIBLE);
                    reasonText.setVisibility(View.GONE);
                    inPlayerText.setText(item.getPlayerName());
                    typeIcon.setImageResource(R.mipmap.arrow_substitution);
                    outPlayerText.setText(item.getOutPlayerName());
                    break;
                case "redcard":
                    typeText.setText("Red Card");
                    substitutionLayout.setVisibility(View.GONE);
                    reasonText.setVisibility(View.VISIBLE);
                    typeIcon.setImageResource(R.mipmap.red_card);
                    reasonText.setText(item.getPlayerName() + " red card for "+item.getOpponentName());
                    break;
                // Uses the same label and icon as a scored penalty; only the reason text tells
                // them apart.
                case "missed_penalty":
                    typeText.setText("Penalty");
                    substitutionLayout.setVisibility(View.GONE);
                    reasonText.setVisibility(View.VISIBLE);
                    typeIcon.setImageResource(R.mipmap.penalty);
                    reasonText.setText(item.getPlayerName() + " penalty missed");
                    break;
                case "yellowcard":
                    typeText.setText("Yellow card");
                    substitutionLayout.setVisibility(View.GONE);
                    reasonText.setVisibility(View.VISIBLE);
                    typeIcon.setImageResource(R.mipmap.yellow_card);
                    reasonText.setText(item.getPlayerName()+" yellow card for "+item.getOpponentName());
                    break;
                case "yellowred":
                    typeText.setText("Yellow-Red card");
                    substitutionLayout.setVisibility(View.GONE);
                    reasonText.setVisibility(View.VISIBLE);
                    typeIcon.setImageResource(R.mipmap.yellow_red_card);
                    reasonText.setText(item.getPlayerName()+" yellow-red card for "+item.getOpponentName());
                    break;
                case "pen_shootout_miss":
                    typeText.setText("Penalty shootout miss");
                    substitutionLayout.setVisibility(View.GONE);
                    typeIcon.setImageResource(R.mipmap.penalty);
                    reasonText.setVisibility(View.VISIBLE);
                    reasonText.setText(item.getPlayerName()+" penalty shootout has been missed");
                    break;
                case "pen_shootout_goal":
                    typeText.setText("Penalty shootout goal");
                    substitutionLayout.setVisibility(View.GONE);
                    reasonText.setVisibility(View.VISIBLE);
                    typeIcon.setImageResource(R.mipmap.penalty);
                    reasonText.setText(item.getPlayerName()+" penalty shootout has been scored for "+item.getTeamShortName());
                    break;
            }

            // Runs for every type, matched or not; a team short name of ABC shows as (ABC).
            teamNameText.setText("("+item.getTeamShortName()+")");
            // A minute value of 45 shows as 45'.
            minuteText.setText(String.valueOf(item.getMinute())+"'");


            String imageUrl = null;
            // With a logo name, the helper's result gets that name appended; without one, the
            // four-argument helper gets default.png in its place, so a URL is built either way.
            if (item.getTeamLogo() != null) {
                imageUrl = UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/")
                        .concat(item.getTeamLogo());
            } else {
                imageUrl = UiHelpers.concatQueryResultTwo("someStringUBI", "", "TeamLogo/", "default.png");
            }

            DisplayUtils.loadImageWithLogoFallback(teamLogoView, imageUrl);

        }
    }

}
