/*
 * RecyclerView adapter that shows team entries as rows, with at most one row marked selected. The
 * selected index comes in through the constructor and drives both the checked radio button with
 * red border in onBindViewHolder and the entry getSelectedTeam returns. Each bind fills names,
 * jersey images, position counts and joined contest totals, and attaches fresh click listeners to
 * the row and its preview image.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class SwitchTeamAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ResultData> teams;
    /**
     * -1 means no row is selected; any other value is an index into teams, used both for
     * highlighting and by getSelectedTeam.
     */
    public int selectedPosition = -1; // no selection by default
    public SwitchTeamAdapter3.SwitchTeamListener listener;

    /**
     * Inflates with the parent for layout parameters but attachToRoot false, since RecyclerView
     * adds the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        View view = layoutInflater.inflate(R.layout.bs_row_switch_team, parent, false);

        return new SwitchTeamViewHolder(view);
    }

    public SwitchTeamAdapter3(Context context, List<ResultData> teams, int selectedPosition, SwitchTeamAdapter3.SwitchTeamListener listener) {
        this.context = context;
        this.teams = teams;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return this.teams.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SwitchTeamViewHolder viewHolder = (SwitchTeamViewHolder) holder;
        ResultData entry = this.teams.get(position);

        // Both branches set the radio and background because holders are recycled; without the
        // reset, a reused holder would keep another row's check and red border. With
        // selectedPosition 2, only the holder at adapter position 2 is checked.
        if (selectedPosition == -1||selectedPosition!=holder.getAdapterPosition()) {
            viewHolder.radioButton.setChecked(false);
            viewHolder.radioLayout.setBackground(null);
        } else {
            viewHolder.radioButton.setChecked(true);
            UiHelpers.setLayoutBackground(this.context,R.drawable.border_red_switch_team,viewHolder.radioLayout);
        }

        viewHolder.teamName.setText(entry.getTeamName());
        viewHolder.captainName.setText(entry.getCaptainName());
        viewHolder.viceCaptainName.setText(entry.getViceCaptainName());
        viewHolder.powerPlayerName.setText(entry.getPowerPlayerName());

        // Name and count share one view on two lines, so a count of 6 shows the name, a newline,
        // then 6.
        viewHolder.myTeam1Name.setText(entry.getMyTeam1Name().concat("\n").concat(String.valueOf(entry.getMyTeam1Count())));
        viewHolder.myTeam2Name.setText(entry.getMyTeam2Name().concat("\n").concat(String.valueOf(entry.getMyTeam2Count())));

        // The wk, bat, alr and bowl views show the GK, DEF, MID and FW counts as label, space,
        // count; a DEF count of 4 gives "DEF 4".
        viewHolder.wkCount.setText(UiHelpers.newStringBuilderWith("GK ").append(entry.getWkCount()).toString());
        viewHolder.batCount.setText(UiHelpers.newStringBuilderWith("DEF ").append(entry.getDefCount()).toString());
        viewHolder.alrCount.setText(UiHelpers.newStringBuilderWith("MID ").append(entry.getMidCount()).toString());
        viewHolder.bowlCount.setText(UiHelpers.newStringBuilderWith("FW ").append(entry.getFwCount()).toString());


        // A joined count of 3 shows as "Joined Contest(s) 3".
        viewHolder.joinedContestText.setText("Joined Contest(s) ".concat(String.valueOf(entry.getJoinedContests())));

        // Disabled so tapping the radio cannot toggle it; its checked state only follows
        // selectedPosition.
        viewHolder.radioButton.setEnabled(false);

        // Captain and vice-captain use their named jersey under TeamJersey/ when set and fall back
        // to default.png through concatQueryResultTwo when null.
        DisplayUtils.loadImageWithBigshotFallback(viewHolder.captainImage,
                entry.getCaptainImage() != null ? UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/").concat(entry.getCaptainImage()) : UiHelpers.concatQueryResultTwo("someStringUBI", "", "TeamJersey/", "default.png"));

        DisplayUtils.loadImageWithBigshotFallback(viewHolder.viceCaptainImage,
                entry.getViceCaptainImage() != null ? UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/").concat(entry.getViceCaptainImage()) : UiHelpers.concatQueryResultTwo("someStringUBI", "", "TeamJersey/", "default.png"));

        // Builds the same prefix and appends the power player's image name, or default.png when it
        // is null.
        DisplayUtils.loadImageWithBigshotFallback(viewHolder.powerPlayerImage,
                UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/").concat(entry.getPowerPlayerImage() != null ? entry.getPowerPlayerImage() : "default.png"));

        // New listeners are made on every bind and capture this holder and entry, so a click acts
        // on the team the row now shows.
        holder.itemView.setOnClickListener(new JoinTeamClickListener(viewHolder, entry));
        viewHolder.previewImage.setOnClickListener(new ItemClickListener7(viewHolder, entry));

    }

    /**
     * Within this class only the constructor sets selectedPosition, so this returns that entry, or
     * null for -1; any other value must index into teams.
     */
    public ResultData getSelectedTeam() {
        if (selectedPosition != -1) {
            return this.teams.get(selectedPosition);
        } else {
            return null;
        }
    }

    public static interface SwitchTeamListener {

    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter, also exposed as the
     * adapter field.
     */
    public class SwitchTeamViewHolder extends RecyclerView.ViewHolder {
        public final SwitchTeamAdapter3 adapter = SwitchTeamAdapter3.this;

        public TextView teamName;
        public RadioButton radioButton;
        public LinearLayout radioLayout;
        public ImageView previewImage;
        public TextView joinedContestText;

        public TextView myTeam1Name;
        public TextView myTeam2Name;

        public TextView wkCount;
        public TextView batCount;
        public TextView alrCount;
        public TextView bowlCount;

        public ImageView captainImage;
        public TextView captainName;
        public ImageView viceCaptainImage;
        public TextView viceCaptainName;
        public ImageView powerPlayerImage;
        public TextView powerPlayerName;

        /**
         * Finds each child view once per holder so binding only sets values; the card, edit and
         * clone views go into locals and are not kept.
         */
        public SwitchTeamViewHolder(View view) {
            super(view);

            this.teamName = (TextView) view.findViewById(R.id.txtSwitchTeamName);
            this.radioLayout = (LinearLayout) view.findViewById(R.id.radioButtonLayout);
            this.radioButton = (RadioButton) view.findViewById(R.id.radioSwitchTeamRow);
            this.previewImage = (ImageView) view.findViewById(R.id.imgSwitchTeamPreview);
            CardView playerNameCardView = view.findViewById(R.id.cardviewSwitchTeam);

            this.myTeam1Name = (TextView) view.findViewById(R.id.txtMyTeam1Name);
            this.myTeam2Name = (TextView) view.findViewById(R.id.txtMyTeam2Name);

            ImageView editMyTeamImageView = (ImageView) view.findViewById(R.id.imgEditMyTeam);
            ImageView cloneTeamImageView = (ImageView) view.findViewById(R.id.imgCloneMyTeam);

            this.wkCount = (TextView) view.findViewById(R.id.txtWKCount);
            this.batCount = (TextView) view.findViewById(R.id.txtBATCount);
            this.alrCount = (TextView) view.findViewById(R.id.txtALRCount);
            this.bowlCount = (TextView) view.findViewById(R.id.txtBOWLCount);

            this.captainImage = (ImageView) view.findViewById(R.id.imgMyTeamCaptain);
            this.captainName = (TextView) view.findViewById(R.id.txtMyTeamCaptainName);
            this.viceCaptainImage = (ImageView) view.findViewById(R.id.imgMyTeamViceCaptain);
            this.viceCaptainName = (TextView) view.findViewById(R.id.txtMyTeamViceCaptainName);
            this.powerPlayerImage = (ImageView) view.findViewById(R.id.imgMyTeamPowerPlayer);
            this.powerPlayerName = (TextView) view.findViewById(R.id.txtMyTeamPowerPlayerName);


            this.joinedContestText = (TextView) view.findViewById(R.id.txtJoinedContest);

        }
    }
}
