/*
 * Bottom-sheet dialog that lists a team's selected auction players grouped by role, with a count
 * per role, a team header, and a tap on a photo that opens player stats. setupDialog inflates the
 * layout, fills three role sections through addPlayerRow, and finds the team in allPlayers by
 * teamId for the header. It then sizes the sheet and hooks a callback that dismisses it once
 * hidden. With no selected players it dismisses at once. All data arrives through the constructor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionPlayerStatsActivity;

import java.util.List;

@SuppressLint("ValidFragment")
public class TeamPlayersBottomSheet extends ThemedDialogFragment {

    /**
     * Players shown in the role sections. A null or empty list makes setupDialog dismiss the
     * sheet.
     */
    public List<TeamBuyer> selectedPlayers;
    /**
     * Searched by teamId for the header. It must be non-null whenever selectedPlayers has entries,
     * and an entry with a null team id throws NullPointerException at equals.
     */
    public List<TeamBuyer> allPlayers;
    /**
     * Used by addPlayerRow for the inflater and for the stats Intent.
     */
    public Context context;
    public int teamId;
    /**
     * Forwarded to the stats activity as the "MatchType" extra.
     */
    public int matchType;

    /**
     * Role containers and count labels assigned in setupDialog; they are null until it runs.
     */
    public LinearLayout lnAllRounder, lnBT_WK, lnBowler;
    public TextView txtCountBL,txtCountBT,txtCountALR;

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with no parent. setContentView then attaches it, which gives contentView the
        // parent whose layout params are changed below.
        final View contentView = View.inflate(getContext(), R.layout.cw_fragment_bottom_sheet_team_players, null);
        dialog.setContentView(contentView);
        ImageView imgHeaderBack = (ImageView) contentView.findViewById(R.id.imgHeaderBack);
        imgHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });



        lnBT_WK = (LinearLayout) contentView.findViewById(R.id.lnBT_WK);
        lnBowler = (LinearLayout) contentView.findViewById(R.id.ln_Bowler);
        lnAllRounder = (LinearLayout) contentView.findViewById(R.id.lnAllRounder);

        LinearLayout llAuctionMyTeam = contentView.findViewById(R.id.llAuctionMyTeam);

        txtCountBT = (TextView) contentView.findViewById(R.id.txtCountBT);
        txtCountBL = (TextView) contentView.findViewById(R.id.txtCountBL);
        txtCountALR = (TextView) contentView.findViewById(R.id.txtCountALR);


        // Only a non-empty list builds the sheet; otherwise the else branch closes it.
        if(selectedPlayers !=null && selectedPlayers.size()!= 0){

            int bat = 0;
            int bowl = 0;
            int alr = 0;

            for(int i =0;i<selectedPlayers.size();i++){
                // BT and WK share one section. Any other role is skipped and counted nowhere, and
                // a null role throws NullPointerException from the string switch. For example,
                // roles BT, WK, BL, XX give counts 2, 0 and 1 for batting, all-rounder and
                // bowling.
                switch (selectedPlayers.get(i).getRole()){
                    case "BT":
                    case "WK":
                        bat = bat+1;
                        // Passes the index i, so the row reads its player from selectedPlayers.
                        addPlayerRow(i,lnBT_WK,selectedPlayers);
                        break;

                    case "BL":
                        bowl = bowl+1;
                        addPlayerRow(i,lnBowler,selectedPlayers);
                        break;

                    case "AL":
                        alr = alr+1;
                        addPlayerRow(i,lnAllRounder,selectedPlayers);
                        break;
                }
            }

            // Shows the counts from the loop, e.g. "WK & BAT (2)".
            txtCountBT.setText("WK & BAT (" + String.valueOf(bat) + ")");
            txtCountBL.setText("BOWL (" + String.valueOf(bowl) + ")");
            txtCountALR.setText("ALR (" + String.valueOf(alr) + ")");


            ImageView imgTeamProfile = contentView.findViewById(R.id.imgTeamProfile);
            TextView txtAuctionTeamName = contentView.findViewById(R.id.txtAuctionTeamName);


            // Every entry matching teamId rewrites the header, so the last match wins. No match
            // leaves the header as the layout defines it. For example, team name "X" with total 50
            // shows "X (50)".
            for(int i =0;i<allPlayers.size();i++) {

                if(allPlayers.get(i).getTeamId().equals(teamId)) {
                    txtAuctionTeamName.setText(allPlayers.get(i).getTeamName().concat(" (" + allPlayers.get(i).getTotal() + ")"));

                    // A null image falls back to default.png under the same Avatar/ prefix.
                    if(allPlayers.get(i).getImage() !=null){
                        DisplayUtils.loadImageWithLogoFallback(imgTeamProfile, UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/") + allPlayers.get(i).getImage());
                    }else{
                        DisplayUtils.loadImageWithLogoFallback(imgTeamProfile, UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/") + "default.png");
                    }
                }
            }




            // After setContentView, contentView's parent is the sheet container. Its params must
            // be CoordinatorLayout params, or this cast throws ClassCastException.
            CoordinatorLayout.LayoutParams params = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams());
            final CoordinatorLayout.Behavior behavior = params.getBehavior();
            // Registers bottomSheetCallback so that hiding the sheet dismisses the fragment.
            if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
            }

            final View parent = (View) contentView.getParent();
            final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(parent);
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Screen height divided by 1.3 and truncated, e.g. 2340 px gives 1800. This value
            // serves as both the peek height and the container height, so the sheet opens fully at
            // that size.
            int bottomSheetHeight = (int) (DisplayUtils.getScreenHeight() / 1.3);
            bottomSheetBehavior.setPeekHeight(bottomSheetHeight);
            final CoordinatorLayout.Behavior layoutBehavior = params.getBehavior();
            if (layoutBehavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) layoutBehavior).setBottomSheetCallback(bottomSheetCallback);
            }

            // Changing params alone has no effect until they are set back on the parent.
            params.height = bottomSheetHeight;
            parent.setLayoutParams(params);
        }else {
            // Closes both the dialog and the fragment when there is nothing to show.
            dialog.dismiss();
            dismiss();
        }
    }

    @SuppressLint("ValidFragment")
    public TeamPlayersBottomSheet(Context context, List<TeamBuyer> allPlayers, List<TeamBuyer> selectedPlayerList, Integer teamId, int MatchType) {
        this.context = context;
        this.allPlayers = allPlayers;
        this.selectedPlayers = selectedPlayerList;
        // Unboxes the Integer argument, so a null teamId throws NullPointerException here.
        this.teamId = teamId;
        this.matchType = MatchType;
    }

    /**
     * Builds one row for players[position], with amount, name, team name, photo and flag, and
     * appends it to layout. Rows therefore appear in list order within each section.
     */
    public final void addPlayerRow(int position, LinearLayout layout, final List<TeamBuyer> players) {

        // context must be non-null; the inflater and the stats Intent both use it.
        LayoutInflater cardInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View inflatedView = cardInflater.inflate(R.layout.cw_row_auction_my_team_player, null);

        final ImageView imgMyTeamAuction = (ImageView) inflatedView.findViewById(R.id.imageMyTeamAuction);
        ImageView imageMyTeamAuctionFlag = inflatedView.findViewById(R.id.imageMyTeamAuctionFlag);
        TextView txtPlayerAmount = inflatedView.findViewById(R.id.txtPlayerAmount);
        TextView txtPlayerNAme = inflatedView.findViewById(R.id.txtPlayerNAme);
        TextView txtPlayerTeamName = inflatedView.findViewById(R.id.txtPlayerTeamName);

        // doubleValue unboxes the amount, so a null amount throws NullPointerException.
        txtPlayerAmount.setText(DisplayUtils.formatDecimal(players.get(position).getAmount().doubleValue()));
        txtPlayerNAme.setText(players.get(position).getPlayerName());
        txtPlayerTeamName.setText(players.get(position).getPlayerTeamName());

        // A null image or flag falls back to a default.png path under Players/ or under Team/.
        DisplayUtils.loadImageWithLogoFallback(imgMyTeamAuction, (players.get(position).getImage()!=null? UiHelpers.concatQueryResult("someStringUCI", "", "Players/")+players.get(position).getImage() : UiHelpers.concatQueryResultTwo("someStringUCI", "", "Players/", "default.png")));
        DisplayUtils.loadImageWithLogoFallback(imageMyTeamAuctionFlag, (players.get(position).getTeamFlag()!=null? UiHelpers.concatQueryResult("someStringUCI", "", "Team/")+players.get(position).getTeamFlag() : UiHelpers.concatQueryResult("someStringUCI", "", "Team/")+"default.png"));

        imgMyTeamAuction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The list is read again at tap time. Only a non-null, positive player id opens
                // the stats screen, and other taps are ignored.
                if (players.get(position).getPlayerId() != null && players.get(position).getPlayerId() > 0) {
                    startActivity(new Intent(context, AuctionPlayerStatsActivity.class)
                            .putExtra("player_id", players.get(position).getPlayerId())
                            .putExtra("PlayerName", players.get(position).getPlayerName())
                            .putExtra("PlayerImage", players.get(position).getImage())
                            .putExtra("MatchType", matchType));
                }
            }
        });

        layout.addView(inflatedView);
    }

    /**
     * Created by the field initialiser, so it already exists when setupDialog registers it.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Only the hidden state triggers dismiss(); slide offsets and other states are ignored.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }
    };
}
