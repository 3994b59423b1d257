/*
 * Shows one fantasy team as a full-height bottom sheet laid out like a playing ground. The
 * constructors only store the team data. setupDialog builds everything: it sorts players into
 * three rows by position code, adds one cell per player through addPlayerRow, fills the team name
 * and the point total, and wires the header icons. Those icons close the sheet, open the team
 * editor, show a legend tooltip and open a points-system web page. The sheet is sized to the
 * screen height minus the status bar, and dragging it to hidden dismisses it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("ValidFragment")
public class GroundViewBottomSheet extends ThemedDialogFragment {


    /**
     * A null teamNo makes setupDialog close the sheet at once; an empty one only hides the edit
     * icon.
     */
    public String teamNo, fixtureId, teamId, teamName;
    /**
     * players is the full list passed in; the three role lists are rebuilt from it each time
     * setupDialog runs.
     */
    public List<PlayerMatchInfo> players, batters, allRounders, bowlers;
    public Context context;
    /**
     * Compared with each player's team id to choose a blue or red background for the player's
     * name.
     */
    public int myTeamId;
    /**
     * When true, per-player points and the team total are shown and the edit icon is hidden.
     */
    public boolean showPoints;
    /**
     * Stays false unless the longer constructor sets it; when true the edit icon is hidden.
     */
    public boolean editDisabled = false;
    /**
     * Called when a player's info area is tapped, with that player's id and this sheet's dialog.
     */
    public PlayerClickListener playerClickListener;

    public interface PlayerClickListener {
        void onPlayerClick(int playerId, Dialog dialog);
    }

    /**
     * Used by the system when it re-creates the sheet. With no team number set, the sheet closes
     * itself in setupDialog.
     */
    public GroundViewBottomSheet() {
    }

    /**
     * Leaves editDisabled false, so only showPoints and teamNo decide whether the edit icon is
     * shown.
     */
    @SuppressLint("ValidFragment")
    public GroundViewBottomSheet(final Context context, String fixtureId, String teamId, final String teamNo, List<PlayerMatchInfo> players,
                                 final int myteamID, int count, boolean showPoints, String teamName, PlayerClickListener playerClickListener) {
        this.teamNo = teamNo;
        this.players = players;
        this.context = context;
        this.myTeamId = myteamID;
        this.showPoints = showPoints;
        this.fixtureId = fixtureId;
        this.teamId = teamId;
        this.teamName = teamName;
        this.playerClickListener = playerClickListener;
    }

    /**
     * Same as the other constructor, but also takes editDisabled to hide the edit icon.
     */
    @SuppressLint("ValidFragment")
    public GroundViewBottomSheet(final Context context, String fixtureId, String teamId, final String teamNo, List<PlayerMatchInfo> players,
                                 final int myteamID, int count, boolean showPoints, String teamName, boolean editDisabled, PlayerClickListener playerClickListener) {
        this.teamNo = teamNo;
        this.players = players;
        this.context = context;
        this.myTeamId = myteamID;
        this.showPoints = showPoints;
        this.editDisabled = editDisabled;
        this.fixtureId = fixtureId;
        this.teamId = teamId;
        this.teamName = teamName;
        this.playerClickListener = playerClickListener;
    }



    /**
     * Inflates and attaches the content view before any lookup, because every findViewById below
     * searches that view.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.kb_dialog_groundview, null);
        dialog.setContentView(contentView);

        ImageView imgClose = contentView.findViewById(R.id.imgGroundClose);
        ImageView imgInfo = contentView.findViewById(R.id.imgGroundInfo);
        ImageView imgEdit = contentView.findViewById(R.id.imgGroundEdit);
        LinearLayout llNoPlayerSelect = contentView.findViewById(R.id.llNoPlayersSelect);
        ImageView imgFp = contentView.findViewById(R.id.imgFantacyPoints);
        TextView txtGroundTeamName = contentView.findViewById(R.id.txtGroundteamName);
        TextView txtGroundTotalPoints = contentView.findViewById(R.id.txtGroundtotalPoints);
        LinearLayout llBAT = contentView.findViewById(R.id.llGroundBAT);
        LinearLayout llALL = contentView.findViewById(R.id.llGroundALL);
        LinearLayout llBOWL = contentView.findViewById(R.id.llGroundBOWL);
        RelativeLayout layout_root = contentView.findViewById(R.id.layout_root);

        // The default constructor leaves teamNo null, so a sheet re-created by the system closes
        // here before any listener or row is set up.
        if (teamNo == null) {
            dialog.dismiss();
            dismissDialog();
            return;
        }

        // For example, showPoints false, teamNo "2" and editDisabled false shows the icon; making
        // any one of the three conditions true hides it.
        if (showPoints || teamNo.isEmpty() || editDisabled) {
            imgEdit.setVisibility(View.GONE);
        } else {
            imgEdit.setVisibility(View.VISIBLE);
        }

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the editor starts, so the sheet is not left open
                // under it.
                dialog.dismiss();
                // These extras open the team screen in edit mode for this fixture, team and team
                // number: editTeam is true, insertTEAM and cloneTeam are false, with no join and
                // contest id 0.
                startActivity(new Intent(context, CreateTeamActivity.class).putExtra("FixureID", fixtureId).putExtra("team_id", teamId).putExtra("insertTEAM", false)
                        .putExtra("editTeam", true).putExtra("cloneTeam", false).putExtra("teamNo", teamNo).putExtra("apply_join", "no").putExtra("contest_id", 0));

            }
        });

        llNoPlayerSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tooltip.Builder builder = new Tooltip.Builder(context);
                builder.anchorView = imgInfo;
                // The legend matches the badge letters set in addPlayerRow, along with each role's
                // points multiplier.
                builder.text = "C= Captain 2x, V= Vice Captain 1.5x,\nP=Power Player 2x,\nCP= Captain + Power Player 3x,\nVP= Vice Captain + Power Player 2.5x\nNP= Player is Not Playing\nB= Bench Player";
                builder.gravity = Gravity.END;
                builder.dismissOnInsideTouch = false;
                builder.backgroundColor = getResources().getColor(R.color.colorPrimary_bs);
                builder.arrowWidth = 35f;
                builder.arrowHeight = 35f;
                builder.margin = getResources().getDimension(R.dimen.dim_5);
                builder.maxWidth = getResources().getDimension(R.dimen.dim_200);
                builder.highlightShape = 1;
                builder.setContentView(R.layout.bs_custom_toolkit, R.id.txt_toolkit);
                builder.build().show();
            }
        });

        imgFp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String websiteURL = "http://points.example/kb-pointsystem-mobile/";

                Intent intentWebView = new Intent(context, InfoWebViewDetails.class);
                intentWebView.putExtra("webview_url", websiteURL);
                intentWebView.putExtra("webview_title", context.getString(R.string.points_system));
                startActivity(intentWebView);
            }
        });

        txtGroundTeamName.setText(teamName);

        // With no players, a "no players selected" panel is shown instead, and tapping it closes
        // the sheet.
        if (players.size() > 0) {
            llNoPlayerSelect.setVisibility(View.GONE);
        } else {
            llNoPlayerSelect.setVisibility(View.VISIBLE);
        }


        // Position code "3" is batters, "1" all-rounders and "2" bowlers; a player with any other
        // code appears in no row.
        batters = new ArrayList<>();

        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getPosition().equalsIgnoreCase("3")) {
                batters.add(players.get(i));
            }
        }

        // The weight sum is the number of cells in the row, one weight unit per player.
        llBAT.setWeightSum(batters.size());

        for (int i = 0; i < batters.size(); i++) {
            // The row size is passed as count, so each cell gets an equal share of the screen
            // width.
            addPlayerRow(i, batters, llBAT, dialog, batters.size());
        }


        allRounders = new ArrayList<>();

        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getPosition().equalsIgnoreCase("1")) {
                allRounders.add(players.get(i));
            }
        }


        llALL.setWeightSum(allRounders.size());


        for (int i = 0; i < allRounders.size(); i++) {
            addPlayerRow(i, allRounders, llALL, dialog, allRounders.size());
        }


        bowlers = new ArrayList<>();

        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getPosition().equalsIgnoreCase("2")) {
                bowlers.add(players.get(i));
            }
        }

        llBOWL.setWeightSum(bowlers.size());


        for (int i = 0; i < bowlers.size(); i++) {
            addPlayerRow(i, bowlers, llBOWL, dialog, bowlers.size());
        }

        // Sums the points of all players, not just those placed in rows. For example, 10, 12.5 and
        // 8 give 30.5, which is then formatted. When points are hidden or the list is empty, "-"
        // is shown.
        if (showPoints && players.size() > 0) {
            double totalPoints = 0;
            for (int i = 0; i < players.size(); i++) {
                totalPoints = totalPoints + players.get(i).getPoints();
            }

            txtGroundTotalPoints.setText(DisplayUtils.formatWholeOrDecimal(totalPoints));
        } else {
            txtGroundTotalPoints.setText("-");
        }


        // The content view's parent is the sheet container, and its CoordinatorLayout params carry
        // the sheet behavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();

        CoordinatorLayout.Behavior behaviour = params.getBehavior();
        boolean instance = behaviour instanceof BottomSheetBehavior;
        // With this callback set, dragging the sheet to hidden calls dismissDialog.
        if (instance) {
            ((BottomSheetBehavior) behaviour).setBottomSheetCallback(sheetCallback);
        }

        View parent = (View) contentView.getParent();

        BottomSheetBehavior bsBehaviour = BottomSheetBehavior.from(parent);

        contentView.measure(0, 0);

        int deviceHeight = DisplayUtils.getScreenHeight();
        int statusHeight = DisplayUtils.getStatusBarHeight(context);

        // For example, a screen height of 2340 px with an 80 px status bar gives 2260 px. Using
        // this for both the peek height and the container height makes the sheet open at full
        // size, just below the status bar.
        int height = deviceHeight - statusHeight;

        bsBehaviour.setPeekHeight(height);

        CoordinatorLayout.Behavior behaviour2 = params.getBehavior();
        boolean instance2 = behaviour2 instanceof BottomSheetBehavior;
        if (instance2) {
            ((BottomSheetBehavior) behaviour2).setBottomSheetCallback(sheetCallback);
        }

        params.height = height;

        // Applies the new height set on params to the container.
        parent.setLayoutParams(params);

    }


    /**
     * Only STATE_HIDDEN has an effect, closing the dialog; other states and slide offsets are
     * ignored.
     */
    public BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_HIDDEN:
                    dismissDialog();
                    break;
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }


    };

    /**
     * Builds the cell for players.get(i) and appends it to ll. It does nothing when the fragment
     * has no activity, so no cells are added to the row then.
     */
    public final void addPlayerRow(final int i, final List<PlayerMatchInfo> players, LinearLayout ll, final Dialog dialog, int count) {

        if (getActivity() != null) {

            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layoutView = Objects.requireNonNull(inflater).inflate(R.layout.bs_row_ground, null);

            LinearLayout llGroundview = layoutView.findViewById(R.id.llGroundView);
            TextView txtViceCaptain = layoutView.findViewById(R.id.txtGroundRole);
            TextView txtPoints = layoutView.findViewById(R.id.txtGroundPlayerPoints);
            TextView txtPlayerName = layoutView.findViewById(R.id.txtGroundPlayername);
            TextView txtPlaying = layoutView.findViewById(R.id.txtPlayingorNot);
            ImageView imgView = layoutView.findViewById(R.id.imgGroundPlayer);
            RelativeLayout rlGroundInfo = layoutView.findViewById(R.id.rlGroundInfo);

            // Sets the cell width to screen width divided by count; for example, 4 batters on a
            // 1080 px screen get 270 px each. count comes from each row's size, which is never
            // zero here because the loop runs only for a non-empty row.
            llGroundview.getLayoutParams().width = DisplayUtils.getScreenWidth() / count;
            llGroundview.requestLayout();


            if (showPoints) {

                // Shows the formatted points followed by " Pts"; when points are hidden the text
                // is left empty.
                txtPoints.setText(DisplayUtils.formatWholeOrDecimal(players.get(i).getPoints()) + " Pts");

            } else {

                txtPoints.setText("");
            }


            txtPlayerName.setText(players.get(i).getPlayerName());
            

            // The image path is the players folder prefix plus the player's picture name, or
            // "default.png" when the player has none.
            if (players.get(i).getProfilePic() != null) {
                DisplayUtils.loadImageWithKabaddiFallback(imgView, UiHelpers.concatQueryResult("someStringUBI", "", "Players/") + players.get(i).getProfilePic());
            } else {
                DisplayUtils.loadImageWithKabaddiFallback(imgView, UiHelpers.concatQueryResult("someStringUBI", "", "Players/") + "default.png");
            }

            if (players.get(i).getTeamId().equals(myTeamId)) {
                txtPlayerName.setBackgroundResource(R.drawable.rounded_blue);
            } else {
                txtPlayerName.setBackgroundResource(R.drawable.rounded_red);
            }

            // "Not Playing" shows an NP tag and "On Bench" shows B; "Playing" or any other value
            // hides the tag. All three comparisons ignore case.
            if (players.get(i).getIsPlaying().equalsIgnoreCase("Playing")) {
                txtPlaying.setVisibility(View.GONE);
            } else if (players.get(i).getIsPlaying().equalsIgnoreCase("Not Playing")) {
                txtPlaying.setVisibility(View.VISIBLE);
                txtPlaying.setText("NP");
            } else if (players.get(i).getIsPlaying().equalsIgnoreCase("On Bench")) {
                txtPlaying.setVisibility(View.VISIBLE);
                txtPlaying.setText("B");
            } else {
                txtPlaying.setVisibility(View.GONE);
            }

            // The badge comes from three flags: isSelected is captain, isViceCaptain is vice
            // captain and isHighlighted is power player. C and V use an orange circle; P, CP and
            // VP use a black one. Any other combination, such as no flags, captain plus vice
            // captain, or all three flags, shows no badge.
            if (players.get(i).isSelected && !players.get(i).isHighlighted && !players.get(i).isViceCaptain) {
                txtViceCaptain.setText("C");
                txtViceCaptain.setVisibility(View.VISIBLE);
                txtViceCaptain.setBackgroundResource(R.drawable.circle_orange);
            } else if (!players.get(i).isSelected && !players.get(i).isHighlighted && players.get(i).isViceCaptain) {
                txtViceCaptain.setText("V");
                txtViceCaptain.setVisibility(View.VISIBLE);
                txtViceCaptain.setBackgroundResource(R.drawable.circle_orange);
            } else if (!players.get(i).isSelected && players.get(i).isHighlighted && !players.get(i).isViceCaptain) {
                txtViceCaptain.setText("P");
                txtViceCaptain.setVisibility(View.VISIBLE);
                txtViceCaptain.setBackgroundResource(R.drawable.circular_black);
            } else if (players.get(i).isSelected && players.get(i).isHighlighted && !players.get(i).isViceCaptain) {
                txtViceCaptain.setText("CP");
                txtViceCaptain.setVisibility(View.VISIBLE);
                txtViceCaptain.setBackgroundResource(R.drawable.circular_black);
            } else if (!players.get(i).isSelected && players.get(i).isHighlighted && players.get(i).isViceCaptain) {
                txtViceCaptain.setText("VP");
                txtViceCaptain.setVisibility(View.VISIBLE);
                txtViceCaptain.setBackgroundResource(R.drawable.circular_black);
            } else {
                txtViceCaptain.setText("");
                txtViceCaptain.setVisibility(View.GONE);
            }


            rlGroundInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // i and players are final and captured, so each cell reports its own player's
                    // id.
                    playerClickListener.onPlayerClick(players.get(i).getPlayerId(), dialog);
                }
            });

            ll.addView(layoutView);
        }
    }

}
