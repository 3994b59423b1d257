/*
 * Builds a ground-view preview of one saved kabaddi team from a player-list reply. Two convenience
 * constructors take the activity, progress dialog and fixture id from a join fragment or from the
 * join-with-code screen. onResponse keeps the players marked as team members, takes both side ids
 * from the first match entry, and opens GroundViewBottomSheet. onFailure only dismisses the dialog
 * and shows a toast.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.JoinContestWithCodeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The preview icon of a saved team on the kabaddi join/switch screens: KBFE/GetMatchPlayers for that
 * team (KCTID) marks its seven with MTeamPlayer; they are shown on the ground sheet.
 */
public class TeamDetailsCallback implements ApiCallback<ContestResponse4> {
    public final FragmentActivity activity;
    public final ProgressDialog progressDialog;
    public final String fixtureId;
    public final int teamId;
    public final String teamName;
    public final String teamNo;

    /**
     * The fixture id here comes from ContestMainActivity's static field, not from the fragment.
     */
    public TeamDetailsCallback(ContestJoinFragment fragment, int teamId, String teamName, String teamNo) {
        this(fragment.contestMainActivity, fragment.progressDialog, ContestMainActivity.fixtureId, teamId, teamName, teamNo);
    }

    public TeamDetailsCallback(JoinContestWithCodeActivity activity, int teamId, String teamName, String teamNo) {
        this(activity, activity.progressDialog, activity.fixtureId, teamId, teamName, teamNo);
    }

    public TeamDetailsCallback(FragmentActivity activity, ProgressDialog progressDialog, String fixtureId, int teamId, String teamName, String teamNo) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.fixtureId = fixtureId;
        this.teamId = teamId;
        this.teamName = teamName;
        this.teamNo = teamNo;
    }

    @Override
    public void onResponse(ApiCall<ContestResponse4> call, ApiResponse9<ContestResponse4> response) {
        if (!activity.isFinishing() && progressDialog != null) progressDialog.dismiss();
        ContestResponse4 body = response.body;
        // A finishing activity gets the toast instead of the sheet. A null body, data or players
        // list also ends here.
        if (body == null || body.getData() == null || body.getData().getPlayers() == null || activity.isFinishing()) {
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
            return;
        }
        List<PlayerMatchInfo> team = new ArrayList<>();
        for (PlayerMatchInfo player : body.getData().getPlayers()) {
            // A player is kept only when MTeamPlayer is non-null and above zero. For example,
            // values 1, 0, null and 2 keep the first and the last.
            if (player.getMTeamPlayer() != null && player.getMTeamPlayer() > 0) team.add(player);
        }
        // Both side ids stay 0 when the reply has no match list or an empty one.
        int team1Id = 0, team2Id = 0;
        if (body.getData().getList() != null && !body.getData().getList().isEmpty()) {
            team1Id = body.getData().getList().get(0).getTeam1Id();
            team2Id = body.getData().getList().get(0).getTeam2Id();
        }
        new GroundViewBottomSheet(activity, fixtureId, String.valueOf(teamId), teamNo,
                team, team1Id, team2Id, false, teamName, true, new GroundViewBottomSheet.PlayerClickListener() {
                    @Override
                    public void onPlayerClick(int position, Dialog dialog) {
                    }
                }).show(activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
    }

    @Override
    public void onFailure(ApiCall<ContestResponse4> call, Throwable t) {
        if (!activity.isFinishing() && progressDialog != null) progressDialog.dismiss();
        // A non-timeout IOException gives the connection message, and anything else gives the
        // generic one.
        ToastUtils.show(t instanceof java.io.IOException && !(t instanceof java.net.SocketTimeoutException)
                ? "Please check your internet connection.." : "Oops something went wrong", activity.getResources().getColor(R.color.red));
    }
}
