/*
 * Shows a team's players on a ground-style bottom sheet, grouped by role into rows, with
 * per-player points and role badges. The constructors store the team data in fields, then
 * setupDialog reads them, buckets players by role code and calls addPlayerRow once per player to
 * inflate and size each entry. Header icons close the sheet, open team editing, show a badge
 * legend tooltip or open the points-system page. Tapping a player's info area reports the player
 * id to the PlayerSelectListener. The sheet is sized to the screen height minus the status bar,
 * and hiding it dismisses the fragment.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("ValidFragment")
public class TeamGroundDialog extends ThemedDialogFragment {
    /**
     * A null teamNo makes setupDialog close the sheet; an empty teamNo only hides the edit icon.
     */
    public String teamNo, seriesId, teamId, teamName;
    public Context context;
    public List<SportsItem> players;
    public List<SportsItem> wicketKeepers, batsmen, allRounders, bowlers;
    /**
     * A player whose getTeamId() equals this value gets a blue name background; every other player
     * gets a black one.
     */
    public int highlightedId;
    /**
     * readOnly stays false unless the second constructor sets it.
     */
    public boolean showPoints, readOnly = false;
    public PlayerSelectListener selectionListener;

    /**
     * Used by the system when it re-creates the sheet. With no team number set, the sheet closes
     * itself in setupDialog.
     */
    public TeamGroundDialog() {
    }

    /**
     * The totalTeams argument is stored as teamName, which setupDialog shows as the header text.
     */
    public TeamGroundDialog(Context context, String seriesId, String teamId, String teamNo, List<SportsItem> players, int highlightedId,
                            int totalPoints, boolean showPoints, String totalTeams, PlayerSelectListener selectionListener) {
        this.teamNo = teamNo;
        this.players = players;
        this.context = context;
        this.highlightedId = highlightedId;
        this.showPoints = showPoints;
        this.seriesId = seriesId;
        this.teamId = teamId;
        this.teamName = totalTeams;
        this.selectionListener = selectionListener;
    }

    /**
     * Same as the constructor above, but also sets readOnly, which hides the edit icon.
     */
    public TeamGroundDialog(Context context, String seriesId, String teamId, String teamNo, List<SportsItem> players, int highlightedId, int totalPoints,
                             boolean showPoints, String totalTeams,boolean readOnly,PlayerSelectListener selectionListener) {
        this.teamNo = teamNo;
        this.players = players;
        this.context = context;
        this.highlightedId = highlightedId;
        this.showPoints = showPoints;
        this.readOnly = readOnly;
        this.seriesId = seriesId;
        this.teamId = teamId;
        this.teamName = totalTeams;
        this.selectionListener = selectionListener;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        @SuppressLint("InflateParams") final View view = View.inflate(getContext(), R.layout.cw_dialog_groundview, null);
        dialog.setContentView(view);

        ImageView imgGroundClose = view.findViewById(R.id.imgGroundClose);
        ImageView imgGroundInfo = view.findViewById(R.id.imgGroundInfo);
        ImageView imgGroundEdit = view.findViewById(R.id.imgGroundEdit);
        LinearLayout llNoPlayersSelect = view.findViewById(R.id.llNoPlayersSelect);
        ImageView imgFanPoints = view.findViewById(R.id.imgFantacyPoints);
        TextView txtGroundteamName = view.findViewById(R.id.txtGroundteamName);
        TextView txtGroundtotalPoints = view.findViewById(R.id.txtGroundtotalPoints);
        LinearLayout llWK = view.findViewById(R.id.llGroundWK);
        LinearLayout llBat = view.findViewById(R.id.llGroundBAT);
        LinearLayout llBatMain = view.findViewById(R.id.llGroundBATMain);
        LinearLayout llBat2 = view.findViewById(R.id.llGroundBAT2);
        LinearLayout llAl = view.findViewById(R.id.llGroundALL);
        LinearLayout llBowl = view.findViewById(R.id.llGroundBOWL);
        LinearLayout llBowlMain = view.findViewById(R.id.llGroundBOWLMain);
        LinearLayout llBowl2 = view.findViewById(R.id.llGroundBOWL2);
        // This check must come before teamNo.isEmpty() below, which would throw on null, as it
        // would when the system re-creates the sheet through the no-argument constructor.
        if (teamNo==null){
            dialog.dismiss();
            dismissDialog();
            return;
        }
        // The edit icon shows only when points are hidden, the team number is non-empty and the
        // sheet is not read-only; for example showPoints false, teamNo "2" and readOnly false
        // makes it visible.
        if (showPoints || teamNo.isEmpty() || readOnly)
            imgGroundEdit.setVisibility(View.GONE);
        else
            imgGroundEdit.setVisibility(View.VISIBLE);

        imgGroundClose.setOnClickListener(v -> dialog.dismiss());
        // The sheet is dismissed before CreateTeamActivity opens in edit mode for this series,
        // team and number, with insert and clone off and contest_id 0.
        imgGroundEdit.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(context, CreateTeamActivity.class).putExtra("msid", seriesId).putExtra("team_id",
                    teamId).putExtra("insertTEAM", false).putExtra("editTeam", true).putExtra("cloneTeam", false)
                    .putExtra("teamNo", teamNo).putExtra("apply_join", "no").putExtra("contest_id", 0));

        });
        // The empty-state area closes the sheet when tapped.
        llNoPlayersSelect.setOnClickListener(v -> dialog.dismiss());

        // A new tooltip is built on each tap, anchored on the info icon; its text explains the
        // badges that addPlayerRow draws.
        imgGroundInfo.setOnClickListener(v -> {
            Tooltip.Builder builder = new Tooltip.Builder(context);
            builder.anchorView = imgGroundInfo;
            builder.text = "C= Captain 2x, V= Vice Captain 1.5x,\nP=Power Player 2x," +
                    "\nCP= Captain + Power Player 3x,\nVP= Vice Captain + Power Player 2.5x\nNP= Player is Not Playing";
            builder.gravity = Gravity.END;
            builder.dismissOnInsideTouch = false;
            builder.backgroundColor = getResources().getColor(R.color.colorPrimary_cw);
            builder.arrowWidth = 35.0F;
            builder.arrowHeight = 35.0F;
            builder.margin = getResources().getDimension(R.dimen.dim_5);
            builder.maxWidth = getResources().getDimension(R.dimen.dim_200);
            builder.highlightShape = 1;
            builder.setContentView(R.layout.cw_custom_toolkit, R.id.txt_toolkit);
            builder.build().show();
        });
        imgFanPoints.setOnClickListener(v ->
                startActivity(new Intent(context, InfoWebViewDetails.class)
                        .putExtra("webview_url", "http://points.example/point-system-Web/")
                        .putExtra("webview_title", context.getString(R.string.points_system))));
        txtGroundteamName.setText(teamName);

        // An empty player list shows the empty-state view; a null list would throw here.
        if (players.size() > 0)
            llNoPlayersSelect.setVisibility(View.GONE);
        else
            llNoPlayersSelect.setVisibility(View.VISIBLE);
        // Role codes match ignoring case, and each bucket keeps the order of the players list;
        // players with any other role code are not drawn.
        wicketKeepers = new ArrayList<>();
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getRole().equalsIgnoreCase("WK")) {
                wicketKeepers.add(players.get(i));
            }
        }
        for (int i = 0; i < wicketKeepers.size(); i++) {
            // Passing the bucket size as the slot count splits the screen width evenly across one
            // row, so three keepers each get a third.
            addPlayerRow(i, wicketKeepers, llWK, dialog, wicketKeepers.size());
        }

        batsmen = new ArrayList<>();
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getRole().equalsIgnoreCase("BT")) {
                batsmen.add(players.get(i));
            }
        }

        // BATSMEN
        if (batsmen.size() == 6)
            llBatMain.setVisibility(View.VISIBLE);
        else
            llBatMain.setVisibility(View.GONE);

        // Six players are split into a row of four and a row of two
        if (batsmen.size() == 6) {
            // Exactly six batsmen fill two rows: items 0 to 3 go in llBat at a quarter of the
            // width each, and items 4 and 5 go in llBat2, which llBatMain shows, at half the width
            // each. On a 1080-pixel-wide screen that is 270 and 540 pixels. The order of these
            // calls does not matter because they target different rows.
            addPlayerRow(4, batsmen, llBat2, dialog, 2);
            addPlayerRow(5, batsmen, llBat2, dialog, 2);

            addPlayerRow(0, batsmen, llBat, dialog, 4);
            addPlayerRow(1, batsmen, llBat, dialog, 4);
            addPlayerRow(2, batsmen, llBat, dialog, 4);
            addPlayerRow(3, batsmen, llBat, dialog, 4);
        } else {
            // Any count other than six uses one row, so five batsmen each get 1080 / 5 = 216
            // pixels.
            for (int i = 0; i < batsmen.size(); i++) {
                addPlayerRow(i, batsmen, llBat, dialog, batsmen.size());
            }
        }

        allRounders = new ArrayList<>();
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getRole().equalsIgnoreCase("AL")) {
                allRounders.add(players.get(i));
            }
        }

        // All-rounders always share one row regardless of count.
        for (int i = 0; i < allRounders.size(); i++) {
            addPlayerRow(i, allRounders, llAl, dialog, allRounders.size());
        }

        // BOWLERS
        bowlers = new ArrayList<>();
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getRole().equalsIgnoreCase("BL")) {
                bowlers.add(players.get(i));
            }
        }

        if (bowlers.size() == 6)
            llBowlMain.setVisibility(View.VISIBLE);
        else
            llBowlMain.setVisibility(View.GONE);

        // Bowlers use the same six-way split into llBowl and llBowl2 as the batsmen, with
        // llBowlMain shown only for exactly six.
        if (bowlers.size() == 6) {

            addPlayerRow(4, bowlers, llBowl2, dialog, 2);
            addPlayerRow(5, bowlers, llBowl2, dialog, 2);

            addPlayerRow(0, bowlers, llBowl, dialog, 4);
            addPlayerRow(1, bowlers, llBowl, dialog, 4);
            addPlayerRow(2, bowlers, llBowl, dialog, 4);
            addPlayerRow(3, bowlers, llBowl, dialog, 4);

        } else {
            for (int i = 0; i < bowlers.size(); i++) {
                addPlayerRow(i, bowlers, llBowl, dialog, bowlers.size());
            }
        }
        // The total adds getPoints over every player, including any whose role is not drawn; for
        // example 45.5 and 30 give 75.5 before formatting. A dash shows when points are hidden or
        // the list is empty.
        if (showPoints && players.size() > 0) {
            double teamPoints = 0.00;
            for (int i = 0; i < players.size(); i++) {
                teamPoints += players.get(i).getPoints();
            }
            txtGroundtotalPoints.setText(DisplayUtils.formatWholeOrDecimal(teamPoints));
        } else {
            txtGroundtotalPoints.setText("-");
        }

        // After setContentView the view's parent is the sheet container, whose CoordinatorLayout
        // params carry the BottomSheetBehavior. Registering the callback is what turns a swipe to
        // hidden into a dismiss.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }
        View parent = (View) view.getParent();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(parent);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The peek height and the layout height both use the screen height minus the status bar,
        // so the sheet opens at full height; for example 2340 minus 80 gives 2260.
        int screenHt = DisplayUtils.getScreenHeight() - DisplayUtils.getStatusBarHeight(context);
        bottomSheetBehavior.setPeekHeight(screenHt);
        CoordinatorLayout.Behavior behavior2 = params.getBehavior();

        if (behavior2 instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior2).setBottomSheetCallback(bottomSheetCallback);
        }
        params.height = screenHt;
        // The changed height is applied only when the params are set back on the parent.
        parent.setLayoutParams(params);
    }

    /**
     * Inflates one player entry, sizes it to 1/size of the screen width and appends it to the
     * given row. If the fragment has no activity, nothing is added and that slot is left out of
     * the row.
     */
    public final void addPlayerRow(final int position, final List<SportsItem> list, LinearLayout layout, final Dialog dialog, int size) {
        if (getActivity() == null)
            return;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = Objects.requireNonNull(inflater).inflate(R.layout.cw_row_ground, null);

        LinearLayout llGroundView = view.findViewById(R.id.llGroundView);
        TextView txtGroundRole = view.findViewById(R.id.txtGroundRole);
        TextView txtGroundPlayerPoints = view.findViewById(R.id.txtGroundPlayerPoints);
        TextView txtGroundPlayername = view.findViewById(R.id.txtGroundPlayername);
        TextView txtPlayingorNot = view.findViewById(R.id.txtPlayingorNot);
        ImageView imgGroundPlayer = view.findViewById(R.id.imgGroundPlayer);
        LinearLayout rlGroundInfo = view.findViewById(R.id.rlGroundInfo);

        // Integer division drops the remainder, so 1080 / 7 gives 154. Callers only reach this
        // with size of at least 1, because their loops or fixed calls run only for non-empty
        // buckets.
        final int width = DisplayUtils.getScreenWidth() / size;
        llGroundView.getLayoutParams().width = width;
        llGroundView.requestLayout();

        // With points shown the text reads, for example, "12 Pts" after formatWholeOrDecimal;
        // otherwise it is cleared.
        if (showPoints)
            txtGroundPlayerPoints.setText(DisplayUtils.formatWholeOrDecimal(list.get(position).getPoints()).concat(" Pts"));
        else
            txtGroundPlayerPoints.setText("");

        txtGroundPlayername.setText(list.get(position).getPlayerName());
        // The image path joins a prefix from UiHelpers.concatQueryResult with the player's picture
        // name, or with "default.png" when the picture is null.
        DisplayUtils.loadImageWithLogoFallback(imgGroundPlayer,
                list.get(position).getProfilePic() != null ? UiHelpers.concatQueryResult("someStringUCI", "", "Players/").concat(list.get(position).getProfilePic()) :
                        UiHelpers.concatQueryResult("someStringUCI", "", "Players/").concat("default.png"));

        txtGroundPlayername.setBackgroundResource(list.get(position).getTeamId().equals(highlightedId) ? R.drawable.rounded_blue_1 : R.drawable.rounded_black_1);
        // The not-playing label shows only when getIsPlaying is "Not Playing", ignoring case;
        // "Playing" or any other value hides it.
        txtPlayingorNot.setVisibility(list.get(position).getIsPlaying().equalsIgnoreCase("Playing") ? View.GONE :
                list.get(position).getIsPlaying().equalsIgnoreCase("Not Playing") ? View.VISIBLE : View.GONE);

        // The badge comes from three flags: enabled only gives C and active only gives V, both
        // orange. Checked only gives P, enabled plus checked gives CP, and checked plus active
        // gives VP, all black. No flags, or enabled plus active with or without checked, hides the
        // badge.
        if (list.get(position).enabledFlag && !list.get(position).checkedFlag && !list.get(position).activeFlag) {
            txtGroundRole.setText("C");
            txtGroundRole.setVisibility(View.VISIBLE);
            txtGroundRole.setBackgroundResource(R.drawable.circle_orange);
        } else if (!list.get(position).enabledFlag && !list.get(position).checkedFlag && list.get(position).activeFlag) {
            txtGroundRole.setText("V");
            txtGroundRole.setVisibility(View.VISIBLE);
            txtGroundRole.setBackgroundResource(R.drawable.circle_orange);
        } else if (!list.get(position).enabledFlag && list.get(position).checkedFlag && !list.get(position).activeFlag) {
            txtGroundRole.setText("P");
            txtGroundRole.setVisibility(View.VISIBLE);
            txtGroundRole.setBackgroundResource(R.drawable.circular_black);
        } else if (list.get(position).enabledFlag && list.get(position).checkedFlag && !list.get(position).activeFlag) {
            txtGroundRole.setText("CP");
            txtGroundRole.setVisibility(View.VISIBLE);
            txtGroundRole.setBackgroundResource(R.drawable.circular_black);
        } else if (!list.get(position).enabledFlag && list.get(position).checkedFlag && list.get(position).activeFlag) {
            txtGroundRole.setText("VP");
            txtGroundRole.setVisibility(View.VISIBLE);
            txtGroundRole.setBackgroundResource(R.drawable.circular_black);
        } else {
            txtGroundRole.setText("");
            txtGroundRole.setVisibility(View.GONE);
        }

        // The listener receives this sheet's dialog as well, so it can close the sheet after
        // handling the tap.
        rlGroundInfo.setOnClickListener(clicked -> selectionListener.onPlayerSelected(list.get(position).getPlayerId(), dialog));

        // Entries are appended in call order, so the order of calls sets the left-to-right order
        // within a row.
        layout.addView(view);
    }

    /**
     * Receives the player id of a tapped entry together with the dialog it sits in.
     */
    public interface PlayerSelectListener {
        void onPlayerSelected(int id, Dialog dialog);
    }

    /**
     * Only the hidden state is acted on, by dismissing the fragment; sliding is ignored.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_HIDDEN:
                    dismissDialog();
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };
}
