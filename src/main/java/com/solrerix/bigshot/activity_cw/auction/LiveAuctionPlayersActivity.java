/*
 * Loads the players of one live auction from the API and builds their rows. onCreate reads the
 * series, ASMID, ASMDID and CUSERID values from saved state or extras, finds the count labels and
 * row containers, and shows a blocking progress dialog. It then enqueues getLiveAuctionPlayers
 * with an AuctionPlayersCallback2 bound to this activity. The count views, layouts and dialog are
 * public fields, so other code holding the activity can reach them. The static addPlayerRow
 * inflates one row per call for a given list index and appends it to a supplied layout.
 */
package com.solrerix.bigshot.activity_cw.auction;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.util.List;

import unnamed.ApiClient3;
import unnamed.DisplayUtils;
import unnamed.AuctionPlayersCallback2;
import unnamed.BaseActivity4;
import unnamed.PrefsManager;
import unnamed.TeamBuyer;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class LiveAuctionPlayersActivity extends BaseActivity4 implements ViewClickListener {
    public TextView headerView;
    /**
     * These ids come from saved state and then from extras, so extras win when both are present; a
     * missing key reads as 0.
     */
    public int seriesId, asmId, asmdId, currentUserId;
    public ProgressDialog progressDialog;
    public TextView batterCountView,bowlerCountView,allRounderCountView;
    public LinearLayout batterKeeperLayout,bowlerLayout,allRounderLayout,myTeamLayout;

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                finish();
                break;
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_live_auction_players);

        // Restoring from saved state keeps the ids across recreation, and onSaveInstanceState
        // writes them under the same keys.
        if (savedInstanceState != null) {
            seriesId = savedInstanceState.getInt("seriesID");
            asmId=savedInstanceState.getInt("ASMID");
            asmdId=savedInstanceState.getInt("ASMDID");
            currentUserId=savedInstanceState.getInt("CUSERID");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            seriesId = extras.getInt("seriesID");
            asmId = extras.getInt("ASMID");
            asmdId = extras.getInt("ASMDID");
            currentUserId = extras.getInt("CUSERID");
        }

        headerView = findViewById(R.id.MatchHeader);
        headerView.setText(getString(R.string.team_auction));

        progressDialog=new ProgressDialog(LiveAuctionPlayersActivity.this);
        batterCountView=findViewById(R.id.txtCountBT);
        bowlerCountView=findViewById(R.id.txtCountBL);
        allRounderCountView=findViewById(R.id.txtCountALR);
        bowlerLayout=findViewById(R.id.ln_Bowler);
        allRounderLayout=findViewById(R.id.lnAllRounder);
        batterKeeperLayout=findViewById(R.id.lnBT_WK);
        myTeamLayout=findViewById(R.id.llAuctionMyTeam);

        if(progressDialog!=null){
            progressDialog.setMessage("Loading...");
            // The dialog cannot be dismissed by tapping outside it, so it stays up until something
            // calls dismiss.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // The client is built from two stored preference strings. The request carries the three
        // ids, the stored user_id string, a literal 1, and currentUserId converted to a string.
        ApiClient3.create(PrefsManager.getInstance()
                .getString("someStringH", ""), PrefsManager.getInstance().
                getString("someStringUC", "")).
                getLiveAuctionPlayers(seriesId,asmId,asmdId,PrefsManager.getInstance().getString("user_id", ""),1,String.valueOf(currentUserId))
                .enqueue(new AuctionPlayersCallback2(LiveAuctionPlayersActivity.this));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("seriesID", seriesId);
        outState.putInt("ASMID", asmId);
        outState.putInt("ASMDID", asmdId);
        outState.putInt("CUSERID", currentUserId);
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps a dialog that is still showing from outliving
        // the activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The index i must be valid for playingPlayers, or get throws IndexOutOfBoundsException. Each
     * call appends exactly one view, so the caller controls row order by the order of its calls.
     */
    public static void addPlayerRow(LiveAuctionPlayersActivity liveAuctionPlayersActivity, int i,LinearLayout myTeamLayout,List<TeamBuyer> playingPlayers) {

        LayoutInflater inflater = (LayoutInflater)liveAuctionPlayersActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The row is inflated with a null parent, so its root layout parameters from XML are not
        // applied until addView gives it default ones.
        View optionView = inflater.inflate(R.layout.cw_row_auction_my_team_player, null);
        ImageView myTeamImageView=optionView.findViewById(R.id.imageMyTeamAuction);
        ImageView myTeamFlagImageView=optionView.findViewById(R.id.imageMyTeamAuctionFlag);
        TextView txtPrice=optionView.findViewById(R.id.txtPlayerAmount);
        TextView txtPlayerName=optionView.findViewById(R.id.txtPlayerNAme);
        TextView txtTeamName=optionView.findViewById(R.id.txtPlayerTeamName);


        txtPrice.setText(DisplayUtils.formatDecimal(playingPlayers.get(i).getAmount()));
        txtPlayerName.setText(playingPlayers.get(i).getPlayerName());
        txtTeamName.setText(playingPlayers.get(i).getTeamName());


        // A player with a non-null image name gets that name appended to the Players/ path;
        // otherwise the row loads default.png from the same folder. Team flags below follow the
        // same rule under Team/.
        if(playingPlayers.get(i).getPlayerImage() != null){
            DisplayUtils.loadImageWithLogoFallback(myTeamImageView,UiHelpers.concatQueryResult("someStringUCI","","Players/")+(playingPlayers.get(i).getPlayerImage()));
        }else {
            DisplayUtils.loadImageWithLogoFallback(myTeamImageView, UiHelpers.concatQueryResultTwo("someStringUCI", "", "Players/", "default.png"));
        }

        if(playingPlayers.get(i).getTeamImage() != null){
            DisplayUtils.loadImageWithLogoFallback(myTeamFlagImageView,UiHelpers.concatQueryResult("someStringUCI","","Team/")+(playingPlayers.get(i).getTeamImage()));
        }else {
            DisplayUtils.loadImageWithLogoFallback(myTeamFlagImageView, UiHelpers.concatQueryResultTwo("someStringUCI", "", "Team/", "default.png"));
        }


        myTeamLayout.addView(optionView);

    }


}
