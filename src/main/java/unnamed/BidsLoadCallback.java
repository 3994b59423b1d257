/*
 * Handles the team lookup made when a team is tapped, for either live auction kind; the
 * constructor used decides which squad screen opens. The squad Intent is made up front with the
 * series and auction ids read from the watchlist activity's static fields. On an OK reply with a
 * user id, that id is added and the screen started.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.LiveAuctionPlayersActivity;
import com.solrerix.bigshot.activity_cw.auction.LiveAuctionWatchlistActivity;
import com.solrerix.bigshot.activity_cw.auction.LivePlayerAuctionPlayerTeamActivity;
import com.solrerix.bigshot.activity_cw.auction.LivePlayerAuctionWatchlistActivity;

/**
 * The tapped team of an all-teams tab (all teams, CUserID = the team): its squad opens with that
 * team's user as CUSERID, the team auction's in LiveAuctionPlayersActivity, the player auction's in
 * LivePlayerAuctionPlayerTeamActivity (where the user's own squad offers substitutes).
 */
public class BidsLoadCallback implements ApiCallback<TeamResponse> {
    public final Activity context;
    public final ProgressDialog progressDialog;
    public final int teamId;
    public final Intent squad;

    public BidsLoadCallback(AllTeamsAuctionFragment fragment, int teamId) {
        this.context = fragment.liveAuctionActivity;
        this.progressDialog = fragment.progressDialog;
        this.teamId = teamId;
        // The static ids are read now, at construction, not when the reply arrives.
        this.squad = new Intent(context, LiveAuctionPlayersActivity.class).putExtra("seriesID", LiveAuctionWatchlistActivity.seriesId)
                .putExtra("ASMID", LiveAuctionWatchlistActivity.asmId).putExtra("ASMDID", LiveAuctionWatchlistActivity.asmdId);
    }

    public BidsLoadCallback(AllTeamsFragment fragment, int teamId) {
        this.context = fragment.activity;
        this.progressDialog = fragment.progressDialog;
        this.teamId = teamId;
        this.squad = new Intent(context, LivePlayerAuctionPlayerTeamActivity.class).putExtra("seriesID", LivePlayerAuctionWatchlistActivity.seriesId)
                .putExtra("ASMID", LivePlayerAuctionWatchlistActivity.asmId).putExtra("ASMDID", LivePlayerAuctionWatchlistActivity.asmdId);
    }

    @Override
    public void onResponse(ApiCall<TeamResponse> call, ApiResponse9<TeamResponse> response) {
        // Closed first, so it goes away whether the reply is accepted or refused.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        TeamResponse body = response.body;
        if (body == null || !"OK".equals(body.getStatus()) || body.getData() == null) {
            // Shows the server's message when a body came back, else "Team Error", both in red.
            ToastUtils.show(body != null ? body.getMessage() : "Team Error", context.getResources().getColor(R.color.red));
            return;
        }
        // With no user id the reply ends silently: nothing opens and no toast shows.
        if (body.getData().getUserId() != null) {
            // putExtra changes squad itself, so a later reply on this instance replaces CUSERID;
            // the value goes in as an int.
            context.startActivity(squad.putExtra("CUSERID", (int) body.getData().getUserId()));
        }
    }

    @Override
    public void onFailure(ApiCall<TeamResponse> call, Throwable t) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.show("Oops something went wrong", context.getResources().getColor(R.color.red));
    }
}
