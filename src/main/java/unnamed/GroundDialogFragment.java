/*
 * Shows a team's players as a bottom sheet laid out like a ground, with one horizontal row per
 * role. setupDialog wires the close, edit, info and points buttons, splits players by role code 1
 * to 4 and calls addPlayerRow once per player. Each cell gets an equal share of the screen width
 * and forwards taps to the PlayerClickListener. The sheet fills the screen height below the status
 * bar and dismisses the fragment once hidden.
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("ValidFragment")
public class GroundDialogFragment extends BottomSheetDialogFragment {

    /**
     * Callback for a tapped player cell; it gets the player's id and the sheet's dialog, so it can
     * close the sheet itself.
     */
    public interface PlayerClickListener {
        void onPlayerClick(int playerId, Dialog dialog);
    }

    public String teamNo;
    /**
     * Whole team as given by the caller; setupDialog reads its size and walks it, so it must be
     * non-null whenever teamNo is set.
     */
    public List<SportsItem> players;
    /**
     * Rebuilt on each setupDialog call from the players with role code 1; the three lists below
     * hold codes 2, 3 and 4.
     */
    public List<SportsItem> wicketKeepers;
    public List<SportsItem> batsmen;
    public List<SportsItem> allRounders;
    public List<SportsItem> bowlers;
    public Context context;
    /**
     * When true, per-player points and the team total are shown and the edit button is hidden.
     */
    public boolean showPoints;
    public int currentUserId;
    /**
     * Set only by the longer constructor; when true the edit button stays hidden whatever the
     * other flags are.
     */
    public boolean readOnly = false;
    public String fixtureId, teamId, teamName;
    public PlayerClickListener listener;

    /**
     * Used by the system when it re-creates the sheet. With no team number set, the sheet closes
     * itself in setupDialog.
     */
    public GroundDialogFragment() {
    }

    /**
     * Stores the team data that setupDialog later renders; readOnly keeps its default of false, so
     * the edit button shows unless showPoints is set or teamNo is empty.
     */
    public GroundDialogFragment(Context context, String fixtureId, String teamId, String teamNo, List<SportsItem> players,
                                int currentUserId, int position, boolean showPoints, String teamName, PlayerClickListener listener) {
        this.teamNo = teamNo;
        this.players = players;
        this.context = context;
        this.currentUserId = currentUserId;
        this.showPoints = showPoints;
        this.fixtureId = fixtureId;
        this.teamId = teamId;
        this.teamName = teamName;
        this.listener = listener;
    }

    /**
     * Same as the shorter constructor but also takes readOnly, which hides the edit button even
     * with points off and a team number set.
     */
    public GroundDialogFragment(Context context, String fixtureId, String teamId, String teamNo, List<SportsItem> players,
                                int currentUserId, int position, boolean showPoints, String teamName,
                                boolean readOnly, PlayerClickListener listener) {
        this.teamNo = teamNo;
        this.players = players;
        this.context = context;
        this.currentUserId = currentUserId;
        this.showPoints = showPoints;
        this.readOnly = readOnly;
        this.fixtureId = fixtureId;
        this.teamId = teamId;
        this.teamName = teamName;
        this.listener = listener;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated without a parent; setContentView places it inside the sheet container, which
        // the height code at the end reaches through getParent.
        View contentView = View.inflate(getContext(), R.layout.bs_dialog_groundview, null);
        dialog.setContentView(contentView);

        ImageView imgGroundClose = (ImageView) contentView.findViewById(R.id.imgGroundClose);
        ImageView imgGroundInfo = (ImageView) contentView.findViewById(R.id.imgGroundInfo);
        ImageView imgGroundEdit = (ImageView) contentView.findViewById(R.id.imgGroundEdit);
        final LinearLayout llNoPlayersSelect = (LinearLayout) contentView.findViewById(R.id.llNoPlayersSelect);
        ImageView imgFantacyPoints = (ImageView) contentView.findViewById(R.id.imgFantacyPoints);
        TextView txtGroundTeamName = (TextView) contentView.findViewById(R.id.txtGroundteamName);
        TextView txtTotalPoints = (TextView) contentView.findViewById(R.id.txtGroundtotalPoints);
        final LinearLayout llGroundWK = (LinearLayout) contentView.findViewById(R.id.llGroundWK);
        final LinearLayout llGroundBAT = (LinearLayout) contentView.findViewById(R.id.llGroundBAT);
        final LinearLayout llGroundALL = (LinearLayout) contentView.findViewById(R.id.llGroundALL);
        final LinearLayout llGroundBOWL = (LinearLayout) contentView.findViewById(R.id.llGroundBOWL);
        RelativeLayout layout_root = (RelativeLayout) contentView.findViewById(R.id.layout_root);
        // A sheet re-created through the no-argument constructor has no team number and a null
        // players list, so it closes here before either is used.
        if (this.teamNo == null) {
            dialog.dismiss();
            this.dismiss();
            return;
        }
        // Edit shows only when points are off, the team number is non-empty and the sheet is not
        // read-only; e.g. showPoints false, teamNo 2, readOnly false shows it.
        if (showPoints || this.teamNo.isEmpty() || readOnly) {
            imgGroundEdit.setVisibility(View.GONE);
        }else{
            imgGroundEdit.setVisibility(View.VISIBLE);
        }
        imgGroundClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        imgGroundEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Closes the sheet, then opens the team editor for this fixture, team and team
                    // number in edit mode, with insert and clone off and contest id 0.
                    dialog.dismiss();
                    startActivity(new Intent(context, CreateTeamActivity.class)
                            .putExtra("FixureID", fixtureId)
                            .putExtra("team_id", teamId)
                            .putExtra("insertTEAM", false)
                            .putExtra("editTeam", true)
                            .putExtra("cloneTeam", false)
                            .putExtra("teamNo", teamNo)
                            .putExtra("apply_join", "no")
                            .putExtra("contest_id", 0));

            }
        });
        llNoPlayersSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        imgGroundInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the badge legend, the same letters addPlayerRow sets, in a tooltip
                // anchored to the info icon; touches inside the tooltip do not close it.
                Tooltip.Builder builder = new Tooltip.Builder(context);
                builder.anchorView = imgGroundInfo;
                builder.text = "C= Captain 2x, V= Vice Captain 1.5x,\nP=Power Player 2x,\nCP= Captain + Power Player 3x,\nVP= Vice Captain + Power Player 2.5x\nNP= Player is Not Playing\nB= Bench Player";
                builder.gravity = Gravity.END;
                builder.dismissOnInsideTouch = false;
                builder.backgroundColor = getResources().getColor(R.color.colorPrimary_bs);
                builder.arrowHeight = 35f;
                builder.arrowWidth = 35f;
                builder.margin = getResources().getDimension(R.dimen.dim_5);
                builder.maxWidth = getResources().getDimension(R.dimen.dim_200);
                builder.highlightShape = 1;
                builder.setContentView(R.layout.bs_custom_toolkit, R.id.txt_toolkit);
                builder.build().show();
            }
        });
        imgFantacyPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, InfoWebViewDetails.class).putExtra("webview_url", "http://lite.fantasy.example/fb-pointsystem-mobile/").putExtra("webview_title", context.getString(R.string.points_system)));

            }
        });

        txtGroundTeamName.setText(teamName);
        // The empty-team placeholder shows only when there are no players; its click listener
        // above closes the sheet.
        if (players.size() > 0) {
            llNoPlayersSelect.setVisibility(View.GONE);
        } else {
            llNoPlayersSelect.setVisibility(View.VISIBLE);
        }

        //for Wicket Keeper=1
        wicketKeepers = new ArrayList<>();
        // Role codes are compared as text, ignoring case; a role outside 1 to 4 puts the player in
        // no row, and a null role throws.
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getRole().equalsIgnoreCase("1")) {
                wicketKeepers.add(players.get(i));
            }
        }
        // Weight sum is this row's player count; an empty role gives 0 and no cells.
        llGroundWK.setWeightSum(wicketKeepers.size());
        for (int i = 0; i < wicketKeepers.size(); i++) {
            // The list size is passed as weight and divides the screen width in addPlayerRow; it
            // is at least 1 here because the loop runs only for a non-empty list.
            addPlayerRow(i, wicketKeepers, llGroundWK, dialog, wicketKeepers.size());
        }

        //for Batsmen=2
        batsmen = new ArrayList<>();
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getRole().equalsIgnoreCase("2")) {
                batsmen.add(players.get(i));
            }
        }
        llGroundBAT.setWeightSum(batsmen.size());
        for (int i = 0; i < batsmen.size(); i++) {
            addPlayerRow(i, batsmen, llGroundBAT, dialog, batsmen.size());
        }

        //for ALL-Rounders=3
        allRounders = new ArrayList<>();
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getRole().equalsIgnoreCase("3")) {
                allRounders.add(players.get(i));
            }
        }
        llGroundALL.setWeightSum(allRounders.size());
        for (int i = 0; i < allRounders.size(); i++) {
            addPlayerRow(i, allRounders, llGroundALL, dialog, allRounders.size());
        }


        //for Bowlers=4
        bowlers = new ArrayList<>();
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getRole().equalsIgnoreCase("4")) {
                bowlers.add(players.get(i));
            }
        }
        llGroundBOWL.setWeightSum(bowlers.size());
        for (int i = 0; i < bowlers.size(); i++) {
            addPlayerRow(i, bowlers, llGroundBOWL, dialog, bowlers.size());
        }
        // Total is the plain sum of getPoints over the whole team, e.g. 52.5 + 30 + 17.5 = 100;
        // with points hidden or no players a dash is shown.
        if (showPoints && players.size() > 0) {
            double totalPts = 0d;
            for (int i = 0; i < players.size(); i++) {
                totalPts += players.get(i).getPoints();
            }
            txtTotalPoints.setText(DisplayUtils.formatWholeOrDecimal(totalPts));
        } else {
            txtTotalPoints.setText("-");
        }

        // The sheet container sits in a CoordinatorLayout, so its layout params carry the behavior
        // that handles dragging and hiding.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior<?> behavior = params.getBehavior();

        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetCallback);
        }


        // The sheet takes the full screen height below the status bar.
        final View parent = (View) contentView.getParent();
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(parent);
        contentView.measure(0, 0);
        // Screen height less the status bar, e.g. 2340 - 63 = 2277 pixels; used as both peek
        // height and container height, so the collapsed sheet already shows its full area.
        final int maxHeight = DisplayUtils.getScreenHeight() - DisplayUtils.getStatusBarHeight(context);

        bottomSheetBehavior.setPeekHeight(maxHeight);
        behavior = params.getBehavior();

        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetCallback);
        }

        int bottomSheetInitialHeight;
        bottomSheetInitialHeight = maxHeight;

        params.height = bottomSheetInitialHeight;
        parent.setLayoutParams(params);

    }

    /**
     * Inflates one cell, fills it from players.get(pos) and appends it to parentLayout; weight is
     * the row's player count and must be above zero. Nothing is added when the fragment has no
     * activity.
     */
    public final void addPlayerRow(final int pos, final List<SportsItem> players, LinearLayout parentLayout, final Dialog dialog, int weight) {
        if (getActivity() == null) return;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView = Objects.requireNonNull(inflater).inflate(R.layout.bs_row_ground, null);
        LinearLayout llGroundView = (LinearLayout) gridView.findViewById(R.id.llGroundView);
        TextView txtGroundRole = (TextView) gridView.findViewById(R.id.txtGroundRole);
        TextView txtGroundPlayerPoints = (TextView) gridView.findViewById(R.id.txtGroundPlayerPoints);
        TextView txtGroundPlayername = (TextView) gridView.findViewById(R.id.txtGroundPlayername);
        TextView txtPlayingorNot = (TextView) gridView.findViewById(R.id.txtPlayingorNot);
        ImageView imgGroundPlayer = (ImageView) gridView.findViewById(R.id.imgGroundPlayer);
        RelativeLayout rlGroundInfo = (RelativeLayout) gridView.findViewById(R.id.rlGroundInfo);

        // Each cell gets an equal share of the full screen width; integer division drops the
        // remainder, e.g. 1080 / 7 = 154 per cell with 2 pixels left over.
        int width = DisplayUtils.getScreenWidth() / weight;
        llGroundView.getLayoutParams().width = width;
        llGroundView.requestLayout();

        if (showPoints) {
            // Formatted points get a Pts suffix; with points hidden the text is emptied but the
            // view stays visible.
            txtGroundPlayerPoints.setText(DisplayUtils.formatWholeOrDecimal(players.get(pos).getPoints()).concat(" Pts"));
        } else {
            txtGroundPlayerPoints.setText("");
        }
        txtGroundPlayername.setText(players.get(pos).getPlayerName());
        // The jersey path is the TeamJersey/ prefix built by UiHelpers followed by the player's
        // image name, or default.png when there is none.
        String jerseyUrl = players.get(pos).getImageUrl() != null
                ? UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/").concat(players.get(pos).getImageUrl())
                : UiHelpers.concatQueryResult("someStringUBI", "", "TeamJersey/").concat("default.png");

        DisplayUtils.loadImageWithLogoFallback(imgGroundPlayer, jerseyUrl);

        // Players whose team id equals currentUserId get a blue name badge, all others red; a null
        // team id throws.
        if (players.get(pos).getTeamId().equals(currentUserId)) {
            txtGroundPlayername.setBackgroundResource(R.drawable.rounded_blue);
        } else {
            txtGroundPlayername.setBackgroundResource(R.drawable.rounded_red);
        }
        // Matched ignoring case: Not Playing shows NP and On Bench shows B, as in the tooltip
        // legend; Playing or any other value shows nothing, and a null status throws.
        if (players.get(pos).getPlayingStatus().equalsIgnoreCase("Playing")) {
            txtPlayingorNot.setVisibility(View.GONE);
        } else if (players.get(pos).getPlayingStatus().equalsIgnoreCase("Not Playing")) {
            txtPlayingorNot.setVisibility(View.VISIBLE);
            txtPlayingorNot.setText("NP");
        } else if (players.get(pos).getPlayingStatus().equalsIgnoreCase("On Bench")) {
            txtPlayingorNot.setVisibility(View.VISIBLE);
            txtPlayingorNot.setText("B");
        } else {
            txtPlayingorNot.setVisibility(View.GONE);
        }

        // Badge for captain, vice captain and power player combinations.
        if (players.get(pos).captain && !players.get(pos).powerPlayer && !players.get(pos).viceCaptain) {
            txtGroundRole.setText("C");
            txtGroundRole.setVisibility(View.VISIBLE);
            txtGroundRole.setBackgroundResource(R.drawable.circle_orange);
        } else if (!players.get(pos).captain && !players.get(pos).powerPlayer && players.get(pos).viceCaptain) {
            txtGroundRole.setText("V");
            txtGroundRole.setVisibility(View.VISIBLE);
            txtGroundRole.setBackgroundResource(R.drawable.circle_orange);
        } else if (!players.get(pos).captain && players.get(pos).powerPlayer && !players.get(pos).viceCaptain) {
            txtGroundRole.setText("P");
            txtGroundRole.setVisibility(View.VISIBLE);
            txtGroundRole.setBackgroundResource(R.drawable.circular_black);
        } else if (players.get(pos).captain && players.get(pos).powerPlayer && !players.get(pos).viceCaptain) {
            txtGroundRole.setText("CP");
            txtGroundRole.setVisibility(View.VISIBLE);
            txtGroundRole.setBackgroundResource(R.drawable.circular_black);
        } else if (!players.get(pos).captain && players.get(pos).powerPlayer && players.get(pos).viceCaptain) {
            txtGroundRole.setText("VP");
            txtGroundRole.setVisibility(View.VISIBLE);
            txtGroundRole.setBackgroundResource(R.drawable.circular_black);
        } else {
            txtGroundRole.setText("");
            txtGroundRole.setVisibility(View.GONE);
        }

        rlGroundInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the player's id and this sheet's dialog to the listener, which decides
                // whether the sheet closes.
                listener.onPlayerClick(players.get(pos).getPlayerId(), dialog);
            }
        });
        parentLayout.addView(gridView);

    }

    /**
     * Dismisses the fragment when the sheet reaches the hidden state, so dragging the sheet away
     * also removes the fragment; sliding needs no handling.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View view, float slideOffset) {
        }

        @Override
        public void onStateChanged(View view, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN)
                dismiss();
        }
    };
}
