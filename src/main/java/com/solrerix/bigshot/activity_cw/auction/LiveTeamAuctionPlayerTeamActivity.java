/*
 * Shows one auction participant's squad for a series, fetched from the post-auction endpoint and
 * split into three role sections with per-section counts, plus the participant's name, credit and
 * avatar in the header. The series, ASM, ASMD and participant ids come from saved state and then
 * the launching intent, and loadTeamPlayers runs on every resume and on each swipe-to-refresh.
 * loadTeamPlayers clears the three containers and then calls BuileMyTeamRows once per matched
 * player. That method inflates a row, fills its images and substitute markers, and appends it to
 * the chosen container. One progress dialog is shown before each request and dismissed in either
 * callback or on destroy.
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

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient3;
import unnamed.ApiResponse13;
import unnamed.ApiResponse9;
import unnamed.AuctionPlayer;
import unnamed.BaseActivity4;
import unnamed.DisplayUtils;
import unnamed.PlayerClickListener2;
import unnamed.PrefsManager;
import unnamed.SubstitutePlayerClickListener;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

/**
 * Implements ViewClickListener so that onViewClick can close the screen from the header back
 * button.
 */
public class LiveTeamAuctionPlayerTeamActivity extends BaseActivity4 implements ViewClickListener {

    /**
     * Role containers: WK and BT rows share lnBT_WK, BL rows go to ln_Bowler and AL rows go to
     * lnAllRounder.
     */
    public LinearLayout ln_Bowler, lnAllRounder, lnBT_WK;
    public ImageView imgTeamProfile;
    /**
     * Header labels for the team name and the three role counts, rewritten after each successful
     * OK response.
     */
    public TextView txtAuctionTeamName, txtCountBT, txtCountBL, txtCountALR;
    /**
     * Request ids. cuserID is the participant whose team is shown, and it is also compared with
     * the stored user_id to decide whether substitute markers appear.
     */
    public int asmdID, asmID, seriesID, cuserID;
    public ProgressDialog progressDialog;
    public SwipeRefreshLayout refreshLayout;

    /**
     * playerslist holds the response's team list and is searched for the header entry;
     * playersTeamlist holds the player list that the role rows are built from.
     */
    public List<AuctionPlayer> playerslist;
    public List<AuctionPlayer> playersTeamlist;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_live_auc_players_team);
        ln_Bowler = findViewById(R.id.ln_Bowler);
        lnAllRounder = findViewById(R.id.lnAllRounder);
        lnBT_WK = findViewById(R.id.lnBT_WK);
        imgTeamProfile = findViewById(R.id.imgTeamProfile);
        txtAuctionTeamName = findViewById(R.id.txtAuctionTeamName);

        txtCountBT = findViewById(R.id.txtCountBT);
        txtCountBL = findViewById(R.id.txtCountBL);
        txtCountALR = findViewById(R.id.txtCountALR);
        refreshLayout = findViewById(R.id.swipeRefreshTeamPlayers);
        progressDialog = new ProgressDialog(this);

        // Saved values are read first and intent extras are read after, so whenever extras exist
        // they win; a key missing from the extras bundle becomes 0.
        if (savedInstanceState != null) {
            seriesID = savedInstanceState.getInt("seriesID");
            asmID = savedInstanceState.getInt("ASMID");
            asmdID = savedInstanceState.getInt("ASMDID");
            cuserID = savedInstanceState.getInt("CUSERID");

        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            seriesID = bundle.getInt("seriesID");
            asmID = bundle.getInt("ASMID");
            asmdID = bundle.getInt("ASMDID");
            cuserID = bundle.getInt("CUSERID");
        }

        // The swipe spinner is stopped at once because the modal progress dialog shown by
        // loadTeamPlayers covers the loading state.
        refreshLayout.setColorSchemeResources(R.color.white);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(false);
                loadTeamPlayers();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here covers both the first display after onCreate and every return to the
        // screen, so onCreate does not request on its own.
        loadTeamPlayers();

    }

    @Override
    public void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed before super.onDestroy.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same keys that onCreate reads back, so a recreated activity repeats the same request.
        outState.putInt("seriesID", seriesID);
        outState.putInt("ASMID", asmID);
        outState.putInt("ASMDID", asmdID);
        outState.putInt("CUSERID", cuserID);
    }

    /**
     * Requests this participant's post-auction data and rebuilds all three role sections from
     * scratch. The header changes only when a team entry matches cuserID.
     */
    public final void loadTeamPlayers() {

        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        ApiCall<ApiResponse13> call;

        // The service is built from two stored preference strings. The call passes the three ids,
        // the stored user_id, a fixed 1, and cuserID as a string.
        call = ApiClient3.createService(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .getPostAuctionForMobile(seriesID, asmID, asmdID, PrefsManager.getInstance().getString("user_id", ""), 1, String.valueOf(cuserID));

        call.enqueue(new ApiCallback<ApiResponse13>() {
            @Override
            public void onResponse(@NonNull ApiCall<ApiResponse13> call, @NonNull ApiResponse9<ApiResponse13> response) {
                // Dismissed before the body is checked, so the dialog closes on every response
                // path, including error toasts.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ApiResponse13 matchesResponse = response.body;
                if (matchesResponse != null) {
                    if ("OK".equals(matchesResponse.getStatus())) {
                        // These two results are read and discarded; only the team and player lists
                        // are used below.
                        matchesResponse.getResult().getAuctionInfo();
                        matchesResponse.getResult().getAuctionState();
                        List<AuctionPlayer> players = matchesResponse.getResult().getTeamList();
                        List<AuctionPlayer> playersByRole = matchesResponse.getResult().getPlayerList();
                        playerslist = players;
                        playersTeamlist = playersByRole;
                        // Per-role counters: TTWKtext and TTBItext are summed into the WK & BAT
                        // label, TTBOWLtext feeds BOWL and TTheadtext feeds ALR.
                        int TTheadtext = 0, TTWKtext = 0, TTBItext = 0, TTBOWLtext = 0;
                        // Clearing first keeps a refresh from stacking new rows under the ones
                        // built by the previous load.
                        lnBT_WK.removeAllViews();
                        lnAllRounder.removeAllViews();
                        ln_Bowler.removeAllViews();

                        for (int i = 0; i < playersTeamlist.size(); i++) {

                            String PlayerType = playersTeamlist.get(i).getRoleCode();
                            // A role code other than WK, BT, BL or AL gets no row and no count.
                            switch (PlayerType) {
                                case "WK":
                                    TTWKtext = TTWKtext + 1;
                                    BuileMyTeamRows(LiveTeamAuctionPlayerTeamActivity.this, i, lnBT_WK, playersTeamlist);
                                    break;
                                case "BT":
                                    TTBItext = TTBItext + 1;
                                    BuileMyTeamRows(LiveTeamAuctionPlayerTeamActivity.this, i, lnBT_WK, playersTeamlist);
                                    break;
                                case "BL":
                                    TTBOWLtext = TTBOWLtext + 1;
                                    BuileMyTeamRows(LiveTeamAuctionPlayerTeamActivity.this, i, ln_Bowler, playersTeamlist);
                                    break;
                                case "AL":
                                    TTheadtext = TTheadtext + 1;
                                    BuileMyTeamRows(LiveTeamAuctionPlayerTeamActivity.this, i, lnAllRounder, playersTeamlist);
                                    break;

                            }


                        }


                        // For example, 1 WK and 4 BT players give "WK & BAT (5)".
                        txtCountBT.setText("WK & BAT ("
                                .concat((String.valueOf(TTWKtext + TTBItext)).concat(")")));
                        txtCountBL.setText("BOWL (".concat((String.valueOf(TTBOWLtext)).concat(")")));
                        txtCountALR.setText("ALR (".concat((String.valueOf(TTheadtext)).concat(")")));
                        // Each team entry whose player id equals cuserID rewrites the header. If
                        // none match, the header keeps its earlier text.
                        for (int k = 0; k < playerslist.size(); k++) {
                            if (playerslist.get(k).getPlayerId().equals(cuserID)) {
                                txtAuctionTeamName.setText(playerslist.get(k).getFullName()
                                        .concat(" (").concat(DisplayUtils.formatWholeOrDecimal(playerslist.get(k).getCredit()))
                                        .concat(" pts)"));
                                // The avatar URL is the Avatar/ path from
                                // UiHelpers.concatQueryResult with the profile picture name
                                // appended, or with default.png when the picture is null.
                                String image = playerslist.get(k).getProfilePic() != null ? UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/")
                                        .concat(playerslist.get(k).getProfilePic()) : UiHelpers.concatQueryResult("someStringUCI", "", "Avatar/").concat("default.png");

                                DisplayUtils.loadImageWithLogoFallback(imgTeamProfile, image);
                            }
                        }

                    } else {
                        // A non-OK status shows the server's own message, while a null body gets
                        // the fixed text below.
                        ToastUtils.show(matchesResponse.getMessage(), getResources().getColor(R.color.red));
                    }
                } else {
                    ToastUtils.show("Post Auction Error.", getResources().getColor(R.color.red));
                }
            }

            @Override
            public void onFailure(@NonNull ApiCall<ApiResponse13> call, @NonNull Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // network failures get their own message, timeouts count as generic errors
                int color;
                String message;
                // Both branches use red; only the message text differs.
                if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
                    color = getResources().getColor(R.color.red);
                    message = "Please check your internet connection..";
                } else {
                    color = getResources().getColor(R.color.red);
                    message = "Oops something went wrong";
                }
                ToastUtils.show(message, color);
            }
        });
    }

    /**
     * Builds the row for playerlist[Position] and appends it to layout. The click listeners get
     * the same list and index, so they act on the entry this row displays.
     */
    public static void BuileMyTeamRows(LiveTeamAuctionPlayerTeamActivity activity, final int Position, LinearLayout layout, List<AuctionPlayer> playerlist) {

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent, so layout params declared on the row's root are ignored and
        // addView applies the container's defaults.
        View rowView = inflater.inflate(R.layout.cw_row_auction_player_team, null);
        ImageView imgPlayer = rowView.findViewById(R.id.imageMyTeamAuction);
        ImageView imgFlag = rowView.findViewById(R.id.imageMyTeamAuctionFlag);
        TextView txtPlayerAmount = rowView.findViewById(R.id.txtPlayerAmount);
        TextView txtPlayerName = rowView.findViewById(R.id.txtPlayerNAme);
        TextView txtPlayerTeamName = rowView.findViewById(R.id.txtPlayerTeamName);
        ImageView imgPlayerSubstitute = rowView.findViewById(R.id.imgPlayerSubstitute);
        TextView txtPlayerSubInOut = rowView.findViewById(R.id.txtPlayerSubInOut);

        txtPlayerAmount.setText(DisplayUtils.formatDecimal(playerlist.get(Position).getCredit()));
        txtPlayerName.setText(playerlist.get(Position).getPlayerName());
        txtPlayerTeamName.setText(playerlist.get(Position).getTeamName());

        // Player image and team flag URLs fall back to default.png under Players/ and Team/ when
        // the picture or logo name is null.
        String urlPlayer = playerlist.get(Position).getProfilePic() != null ? UiHelpers.concatQueryResult("someStringUCI", "", "Players/")
                .concat(playerlist.get(Position).getProfilePic()) : UiHelpers.concatQueryResultTwo("someStringUCI", "", "Players/", "default.png");
        String urlFlag = playerlist.get(Position).getTeamLogo() != null
                ? UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(playerlist.get(Position).getTeamLogo())
                : UiHelpers.concatQueryResultTwo("someStringUCI", "", "Team/", "default.png");

        DisplayUtils.loadImageWithLogoFallback(imgPlayer, urlPlayer);
        DisplayUtils.loadImageWithLogoFallback(imgFlag, urlFlag);

          /*For loading substitutes*/
        if (PrefsManager.getInstance().getString("user_id", "")
                .equalsIgnoreCase(String.valueOf(activity.cuserID))) {

            switch (playerlist.get(Position).getSubstituteType()) {
                case 1:
                    imgPlayerSubstitute.setImageDrawable(activity.getDrawable(R.mipmap.plus_icon));
                    imgPlayerSubstitute.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    imgPlayerSubstitute.setImageDrawable(activity.getDrawable(R.mipmap.r_icon));
                    imgPlayerSubstitute.setVisibility(View.VISIBLE);
                    break;

                case 3:
                    imgPlayerSubstitute.setImageDrawable(activity.getDrawable(R.mipmap.w_icon));
                    imgPlayerSubstitute.setVisibility(View.VISIBLE);
                    break;

                case 4:
                    imgPlayerSubstitute.setImageDrawable(activity.getDrawable(R.mipmap.w_icon));
                    imgPlayerSubstitute.setVisibility(View.VISIBLE);
                    break;

                case 5:
                    imgPlayerSubstitute.setImageDrawable(activity.getDrawable(R.mipmap.t_icon));
                    imgPlayerSubstitute.setVisibility(View.VISIBLE);
                    break;

                default:
                    imgPlayerSubstitute.setImageDrawable(null);
                    imgPlayerSubstitute.setVisibility(View.GONE);
                    break;
            }
        } else {
            imgPlayerSubstitute.setImageDrawable(null);
            imgPlayerSubstitute.setVisibility(View.GONE);
        }

        // Sub status is applied after the icon step and can override it. Sub In always shows
        // s_icon, even on another user's team, while Sub Out leaves the icon as set above.
        switch (playerlist.get(Position).getSubStatus()) {
            case "Sub In":
                txtPlayerSubInOut.setText("In");
                txtPlayerSubInOut.setBackgroundResource(R.drawable.rounded_green);
                imgPlayerSubstitute.setImageDrawable(activity.getDrawable(R.mipmap.s_icon));
                imgPlayerSubstitute.setVisibility(View.VISIBLE);
                // For the owner, a Sub In player with a positive substitute type is labelled R in
                // sky blue instead of In; for example, type 2 gives R.
                if (PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(String.valueOf(activity.cuserID))) {
                    if (playerlist.get(Position).getSubstituteType() > 0) {
                        txtPlayerSubInOut.setText("R");
                        txtPlayerSubInOut.setBackgroundResource(R.drawable.rounded_sky_blue);
                    } else {
                        txtPlayerSubInOut.setText("In");
                        txtPlayerSubInOut.setBackgroundResource(R.drawable.rounded_green);
                    }
                }
                break;
            case "Sub Out":
                txtPlayerSubInOut.setText("Out");
                txtPlayerSubInOut.setBackgroundResource(R.drawable.rounded_red);
                break;
            default:
                // With no sub status, the owner sees R for a positive substitute type and an
                // empty, unstyled label otherwise. Other viewers keep the label as inflated.
                if (PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(String.valueOf(activity.cuserID))) {
                    if (playerlist.get(Position).getSubstituteType() > 0) {
                        txtPlayerSubInOut.setText("R");
                        txtPlayerSubInOut.setBackgroundResource(R.drawable.rounded_sky_blue);
                    } else {
                        txtPlayerSubInOut.setText("");
                        txtPlayerSubInOut.setBackground(null);
                    }
                }
                break;
        }

        // Clicks on the row and clicks on the In/Out/R label get separate listeners that share the
        // list and Position.
        rowView.setOnClickListener(new PlayerClickListener2(activity, playerlist, Position));

        txtPlayerSubInOut.setOnClickListener(new SubstitutePlayerClickListener(activity, txtPlayerSubInOut, playerlist, Position));

        layout.addView(rowView);

    }

    @Override
    public void onViewClick(View view) {
        // Only the header back button is handled, and it closes the screen.
        if (view.getId() == R.id.imgHeaderBack) {
            finish();
        }
    }


}
