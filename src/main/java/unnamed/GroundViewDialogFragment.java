/*
 * Bottom sheet that draws one fantasy team on a field layout, grouping players into wicket-keeper,
 * batsman, all-rounder and bowler rows by their role codes. Callers supply all data through a
 * constructor. setupDialog inflates the sheet, wires the close, edit, info and rules buttons,
 * fills each role row through addPlayerRow, shows the points total and stretches the sheet to the
 * screen height minus the status bar. addPlayerRow builds one player tile sized to a share of the
 * screen width and passes taps on it to GroundActionListener.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("ValidFragment")
public class GroundViewDialogFragment extends BottomSheetDialogFragment {
    /**
     * Team identifier. Null makes setupDialog close the sheet at once, an empty string hides the
     * edit button, and the value is passed to the edit screen.
     */
    public String teamNo;
    /**
     * All players of the team. The list must be non-null and so must each player's role, because
     * setupDialog calls size() and reads every role.
     */
    public List<PlayerItem> players;
    /**
     * Role subsets, rebuilt from players on every setupDialog call. Each player lands in at most
     * one of them, and a player whose role is not WK, BT, AL or BL appears in no row.
     */
    public List<PlayerItem> wicketKeepers;
    public List<PlayerItem> batsmen;
    public List<PlayerItem> allRounders;
    public List<PlayerItem> bowlers;
    /**
     * Caller-supplied context used for intents, the layout inflater, the status bar height and the
     * tooltip, separate from getContext().
     */
    public Context context;
    public boolean showPoints;
    public String gameWeekId;
    public String wctId;
    public String teamName;
    /**
     * Only the nine-argument constructor sets this. With the eight-argument one, the edit button
     * shows unless showPoints is set or teamNo is empty.
     */
    public boolean readOnly= false;
    public GroundActionListener listener;

    /**
     * Used by the framework when it recreates the fragment. teamNo stays null, so setupDialog
     * closes the sheet.
     */
    public GroundViewDialogFragment() {
    }

    @SuppressLint("ValidFragment")
    public GroundViewDialogFragment(Context context, String gameWeekId, String wctId, String teamNo, List<PlayerItem> players, boolean showPoints, String teamName, GroundActionListener listener) {
        this.teamNo = teamNo;
        this.players = players;
        this.context = context;
        this.showPoints = showPoints;
        this.gameWeekId = gameWeekId;
        this.wctId = wctId;
        this.teamName = teamName;
        this.listener = listener;

    }

    @SuppressLint("ValidFragment")
    public GroundViewDialogFragment(Context context, String gameWeekId, String wctId, String teamNo, List<PlayerItem> players, boolean showPoints, String teamName, boolean readOnly, GroundActionListener listener) {
        this.teamNo = teamNo;
        this.players = players;
        this.context = context;
        this.showPoints = showPoints;
        this.readOnly = readOnly;
        this.gameWeekId = gameWeekId;
        this.wctId = wctId;
        this.teamName = teamName;
        this.listener = listener;

    }

    /**
     * Builds the whole sheet on each call. The view lookups come first and expect the layout to
     * contain every id, and the null-teamNo check comes after them.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {

        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.cw_dialog_groundview, null);
        dialog.setContentView(contentView);


        ImageView imgGroundClose = contentView.findViewById(R.id.imgGroundClose);
        final ImageView imgGroundInfo = contentView.findViewById(R.id.imgGroundInfo);
       ImageView imgGroundEdit = contentView.findViewById(R.id.imgGroundEdit);
        LinearLayout llNoPlayersSelect = contentView.findViewById(R.id.llNoPlayersSelect);
        ImageView imgFantacyPoints = contentView.findViewById(R.id.imgFantacyPoints);
        TextView txtGroundteamName = contentView.findViewById(R.id.txtGroundteamName);
        TextView txtGroundtotalPoints = contentView.findViewById(R.id.txtGroundtotalPoints);
        LinearLayout llGroundWK = contentView.findViewById(R.id.llGroundWK);
        LinearLayout llGroundBAT = contentView.findViewById(R.id.llGroundBAT);
        LinearLayout llGroundBATMain = contentView.findViewById(R.id.llGroundBATMain);
        LinearLayout llGroundBAT2 = contentView.findViewById(R.id.llGroundBAT2);
        LinearLayout llGroundALL = contentView.findViewById(R.id.llGroundALL);

        LinearLayout llGroundBOWL = contentView.findViewById(R.id.llGroundBOWL);
        LinearLayout llGroundBOWLMain = contentView.findViewById(R.id.llGroundBOWLMain);
        LinearLayout llGroundBOWL2 = contentView.findViewById(R.id.llGroundBOWL2);

        // Dismisses both the dialog and the fragment and stops setup, so no listeners, rows or
        // sizing are applied.
        if (teamNo == null) {
            dialog.dismiss();
            dismiss();
            return;
        }
        // Edit is visible only when points are hidden, teamNo is non-empty and readOnly is false;
        // failing any one of these hides it.
        if (showPoints || teamNo.isEmpty()) {
            imgGroundEdit.setVisibility(View.GONE);
        }else{
            if(readOnly)
            {
                imgGroundEdit.setVisibility(View.GONE);
            }
            else{
                imgGroundEdit.setVisibility(View.VISIBLE);
            }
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
                // The sheet closes before the team editor opens in edit mode, not insert or clone
                // mode, for this game week, wctId and team, with apply_join "no" and contest_id 0.
                dialog.dismiss();
                Intent createTeamIntent = new Intent(context, WeeklyCreateTeamActivity.class)
                        .putExtra("GWID", gameWeekId)
                        .putExtra("wctid", wctId)
                        .putExtra("insertTEAM", false)
                        .putExtra("editTeam", true)

                        .putExtra("cloneTeam",false)
                        .putExtra("teamNo", teamNo)
                        .putExtra("apply_join","no")
                        .putExtra("contest_id",0);
                startActivity(createTeamIntent);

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
                // The tooltip is anchored to the info icon and explains the role badges that
                // addPlayerRow draws; touches inside it do not dismiss it.
                Tooltip.Builder tooltipBuilder = new Tooltip.Builder(context);
                tooltipBuilder.anchorView = imgGroundInfo;
                tooltipBuilder.text = "C= Captain 2x, V= Vice Captain 1.5x,\nP=Power Player 2x,\nCP= Captain + Power Player 3x,\nVP= Vice Captain + Power Player 2.5x\nNP= Player is Not Playing";
                tooltipBuilder.gravity = GravityCompat.END;
                tooltipBuilder.dismissOnInsideTouch = false;
                tooltipBuilder.backgroundColor = GroundViewDialogFragment.this.getResources().getColor(R.color.colorPrimary_cw);
                tooltipBuilder.arrowWidth = 35;
                tooltipBuilder.arrowHeight = 35;
                tooltipBuilder.margin = GroundViewDialogFragment.this.getResources().getDimension(R.dimen.dim_5);
                tooltipBuilder.maxWidth = GroundViewDialogFragment.this.getResources().getDimension(R.dimen.dim_200);
                tooltipBuilder.highlightShape = 1;
                tooltipBuilder.setContentView(R.layout.cw_custom_toolkit, R.id.txt_toolkit);
                Tooltip tooltip = tooltipBuilder.build();
                tooltip.show();
            }
        });

        imgFantacyPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, InfoWebViewDetails.class)
                        .putExtra("webview_url", "http://lite.fantasy.example/howtoplayweekly-web/")
                        .putExtra("webview_title", getString(R.string.weekly_rules));
                startActivity(i);

            }
        });
        txtGroundteamName.setText(teamName);
        // The empty-state panel shows only when the team has no players, and tapping it closes the
        // sheet.
        if (players.size()>0) {
            llNoPlayersSelect.setVisibility(View.GONE);
        } else {
            llNoPlayersSelect.setVisibility(View.VISIBLE);
        }
        //WK
        wicketKeepers = new ArrayList<>();
        // Role codes are matched ignoring case, so "wk" and "WK" both count as keepers; all
        // keepers share one row.
        for (int wketKpr = 0; wketKpr < players.size(); wketKpr++) {
            if (players.get(wketKpr).getRole().equalsIgnoreCase("WK")) {
                wicketKeepers.add(players.get(wketKpr));
            }
        }
        for (int wiket = 0; wiket < wicketKeepers.size(); wiket++) {
            // Passing the role size as count gives each tile an equal share of the screen width;
            // for example, 3 keepers on a 1080-pixel screen get 360 pixels each.
            addPlayerRow(wiket, wicketKeepers, llGroundWK, dialog, wicketKeepers.size());

        }
        // Batsman
        batsmen = new ArrayList<>();
        for (int bt = 0; bt < players.size(); bt++) {
            if (players.get(bt).getRole().equalsIgnoreCase("BT")) {
                batsmen.add(players.get(bt));
            }
        }
        // The second batting row is shown only for exactly six batsmen; otherwise it stays hidden
        // and every batsman goes into the first row.
        if(batsmen.size()==6)
        {
            llGroundBATMain.setVisibility(View.VISIBLE);
        }
       else{
            llGroundBATMain.setVisibility(View.GONE);
        }
        // Six players are split into a row of four and a row of two
        if(batsmen.size()==6){
            // Indices 4 and 5 go to the second row with count 2, and indices 0 to 3 go to the
            // first row with count 4. On a 1080-pixel screen that is 540 and 270 pixels per tile.
            addPlayerRow(4, batsmen, llGroundBAT2, dialog, 2);
            addPlayerRow(5, batsmen, llGroundBAT2, dialog, 2);
            addPlayerRow(0, batsmen, llGroundBAT, dialog, 4);
            addPlayerRow(1, batsmen, llGroundBAT, dialog, 4);
            addPlayerRow(2, batsmen, llGroundBAT, dialog, 4);
            addPlayerRow(3, batsmen, llGroundBAT, dialog, 4);
        }else{
            // Any other number of batsmen, including zero, fills a single row. With 5 batsmen each
            // tile is a fifth of the screen width, and with zero nothing is added.
            for (int batsman = 0; batsman < batsmen.size(); batsman++) {
                addPlayerRow(batsman, batsmen, llGroundBAT, dialog, batsmen.size());
            }
        }


        //ALRounder
        allRounders = new ArrayList<>();
        for (int algt = 0; algt < players.size(); algt++) {
            if (players.get(algt).getRole().equalsIgnoreCase("AL")) {
                allRounders.add(players.get(algt));
            }
        }
        for (int all = 0; all < allRounders.size(); all++) {
            addPlayerRow(all, allRounders, llGroundALL, dialog, allRounders.size());

        }
        // Bowlers
        bowlers = new ArrayList<>();
        for (int bt = 0; bt < players.size(); bt++) {
            if (players.get(bt).getRole().equalsIgnoreCase("BL")) {
                bowlers.add(players.get(bt));
            }
        }
        // Bowlers follow the same six-player split as batsmen, using the bowling rows.
        if(bowlers.size()==6)
        {
            llGroundBOWLMain.setVisibility(View.VISIBLE);
        }
        else{
            llGroundBOWLMain.setVisibility(View.GONE);

        }
        if(bowlers.size()==6)
        {

            addPlayerRow(4, bowlers, llGroundBOWL2, dialog, 2);
            addPlayerRow(5, bowlers, llGroundBOWL2, dialog, 2);
            addPlayerRow(0, bowlers, llGroundBOWL, dialog, 4);

            addPlayerRow(1, bowlers, llGroundBOWL, dialog, 4);
            addPlayerRow(2, bowlers, llGroundBOWL, dialog, 4);
            addPlayerRow(3, bowlers, llGroundBOWL, dialog, 4);
        }else{
            for (int bowlerIndex = 0; bowlerIndex < bowlers.size(); bowlerIndex++) {
                addPlayerRow(bowlerIndex, bowlers, llGroundBOWL, dialog, bowlers.size());
            }
        }




        // The total is the sum of getPoints over every player, including players in no role row,
        // formatted by formatWholeOrDecimal. When points are hidden or there are no players, it
        // shows "-".
        if (showPoints && players.size()>0) {
            double groundPlTotlPoints = 0;
            for (int totlpoints = 0; totlpoints < players.size(); totlpoints++) {
                groundPlTotlPoints = groundPlTotlPoints + players.get(totlpoints).getPoints();
            }
            txtGroundtotalPoints.setText(DisplayUtils.formatWholeOrDecimal(groundPlTotlPoints));
        } else {
            txtGroundtotalPoints.setText("-");
        }


        // The content view's parent is the sheet container inside a CoordinatorLayout, and the
        // cast relies on that. Attaching bottomSheetCallback makes a swipe to hidden dismiss the
        // fragment.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }

        View parent = (View) contentView.getParent();
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(parent);
        contentView.measure(0, 0);

        // The sheet height is the screen height minus the status bar, for example 2340 - 63 = 2277
        // pixels. The same value is used as the peek height, so the collapsed state already shows
        // the whole sheet.
        int screenHeight = DisplayUtils.getScreenHeight();
        int statusBarHeight = DisplayUtils.getStatusBarHeight(context);
        int maxHeight = screenHeight - statusBarHeight;

        bottomSheetBehavior.setPeekHeight(maxHeight);

        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }

        // Writing the height into the parent's own params and setting them back applies the new
        // height to the sheet container.
        layoutParams.height = maxHeight;
        parent.setLayoutParams(layoutParams);

    }

    /**
     * This field initializer runs during construction, so the callback exists before setupDialog
     * attaches it. Only the hidden state is acted on: the fragment dismisses itself once the sheet
     * is swiped away, and slide offsets are ignored.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };


    /**
     * Appends one tile for players.get(index) to the given row. count is the number of tiles
     * sharing that row and must be above zero, because the tile width is the screen width divided
     * by it. Nothing is added while the fragment has no activity.
     */
    public final void addPlayerRow(final int index, final List<PlayerItem> players, LinearLayout view, final Dialog dialog, final int count) {
        if (getActivity() != null) {
            LayoutInflater inflater2 = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Objects.requireNonNull(inflater2);
            View groundItemView = inflater2.inflate(R.layout.cw_row_ground, null);
            LinearLayout llGroundView = (LinearLayout) groundItemView.findViewById(R.id.llGroundView);
            TextView txtGroundRole = (TextView) groundItemView.findViewById(R.id.txtGroundRole);
            TextView txtGroundPlayerPoints = (TextView) groundItemView.findViewById(R.id.txtGroundPlayerPoints);
            TextView txtGroundPlayername = groundItemView.findViewById(R.id.txtGroundPlayername);

            TextView txtPlayingorNot = (TextView) groundItemView.findViewById(R.id.txtPlayingorNot);
            ImageView imgGroundPlayer = (ImageView) groundItemView.findViewById(R.id.imgGroundPlayer);
            LinearLayout rlGroundInfo = (LinearLayout) groundItemView.findViewById(R.id.rlGroundInfo);
            // Integer division truncates; for example, a 1080-pixel screen over 7 tiles gives 154
            // pixels each.
            final int width = DisplayUtils.getScreenWidth() / count;
            ViewGroup.LayoutParams layoutParams = llGroundView.getLayoutParams();
            layoutParams.width = width;
            llGroundView.requestLayout();
            if (showPoints) {
                txtGroundPlayerPoints.setText(DisplayUtils.formatWholeOrDecimal(players.get(index).getPoints()).concat(" Pts"));
            } else {
                txtGroundPlayerPoints.setText("");
            }
            txtGroundPlayername.setText(players.get(index).getName());

            String imgUrl=null;
            // The image URL is the result of UiHelpers.concatQueryResult with "Players/", followed
            // by the player's image file, or by "default.png" when the player has none.
            if (players.get(index).getImage() != null) {
                imgUrl=UiHelpers.concatQueryResult("someStringUCI", "", "Players/").concat(players.get(index).getImage());
            } else {
                imgUrl=UiHelpers.concatQueryResult("someStringUCI", "", "Players/").concat("default.png");
            }
            DisplayUtils.loadImageWithLogoFallback(imgGroundPlayer,imgUrl);

            txtGroundPlayername.setBackgroundResource(com.solrerix.bigshot.R.drawable.rounded_blue_1);

            // The not-playing label shows only when the status equals "Not Playing" ignoring case;
            // "Playing" and every other value hide it. The status must be non-null.
            if (players.get(index).getPlayingStatus().equalsIgnoreCase("Playing") || !players.get(index).getPlayingStatus().equalsIgnoreCase("Not Playing")) {
                txtPlayingorNot.setVisibility(View.GONE);
            } else {
                txtPlayingorNot.setVisibility(View.VISIBLE);
            }
            // The badge depends on the flag combination. Captain alone is C and vice-captain alone
            // is V, both orange. Power player alone is P, power player with captain is CP and with
            // vice-captain is VP, all black. Any other mix, such as no flags, captain with
            // vice-captain, or all three, hides the badge.
            if (players.get(index).captain && (!players.get(index).powerPlayer) && (!players.get(index).viceCaptain)) {
                txtGroundRole.setText("C");
                txtGroundRole.setVisibility(View.VISIBLE);
                txtGroundRole.setBackgroundResource(R.drawable.circle_orange);
            } else if ((!players.get(index).captain) && (!players.get(index).powerPlayer) && players.get(index).viceCaptain) {
                txtGroundRole.setText("V");
                txtGroundRole.setVisibility(View.VISIBLE);
                txtGroundRole.setBackgroundResource(R.drawable.circle_orange);
            }
            else if ((!players.get(index).captain) && players.get(index).powerPlayer && (!players.get(index).viceCaptain)) {
                txtGroundRole.setText("P");
                txtGroundRole.setVisibility(View.VISIBLE);
                txtGroundRole.setBackgroundResource(R.drawable.circular_black);
            } else if (players.get(index).captain && players.get(index).powerPlayer && (!players.get(index).viceCaptain)) {
                txtGroundRole.setText("CP");
                txtGroundRole.setVisibility(View.VISIBLE);
                txtGroundRole.setBackgroundResource(R.drawable.circular_black);
            }
           else if ((!players.get(index).captain) && players.get(index).powerPlayer && players.get(index).viceCaptain) {
                txtGroundRole.setText("VP");
                txtGroundRole.setVisibility(View.VISIBLE);
                txtGroundRole.setBackgroundResource(R.drawable.circular_black);
            }
            else{
                txtGroundRole.setText("");
                txtGroundRole.setVisibility(View.GONE);
            }


            rlGroundInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap reports this tile's player id together with the dialog, so the host
                    // can dismiss it; the listener must be set by then.
                    listener.onPlayerClicked(players.get(index).getId(), dialog);
                }
            });

            view.addView(groundItemView);

        }
    }

    public interface GroundActionListener {
        void onPlayerClicked(int playerId, Dialog dialog);
    }

}
