package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.JoinWeeklyContestWithCodeActivity;

import java.util.ArrayList;
import java.util.List;

public class ContestRecordsCallback
        implements ApiCallback<ContestsResponse> {

    public final JoinWeeklyContestWithCodeActivity activity;
    public final int contestId;
    public final String joinCode;
    public final String contestName;

    public ContestRecordsCallback(
            JoinWeeklyContestWithCodeActivity activity,
            final int contestId,
            final String joinCode,
            final String contestName) {
        this.activity = activity;
        this.contestId = contestId;
        this.joinCode = joinCode;
        this.contestName = contestName;
    }

    @Override
    public void onResponse(ApiCall<ContestsResponse> call,
            ApiResponse9<ContestsResponse> response) {
        ContestsResponse resBody = response.body;
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (resBody == null || !"".equals(resBody.getStatus())) {
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
            return;
        }
        List<ContestItem> records = resBody.getData().getContests();
        List<ContestItem> players = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            ContestItem player = new ContestItem();
            player.setContestId(records.get(i).getContestID());
            player.setContestName(records.get(i).getContestName());
            player.setFiltId(records.get(i).getFiltId());
            player.setEntries(records.get(i).getEntries());
            player.setEntryAmt(records.get(i).getEntryAmt());
            player.setCurrentDate(records.get(i).getCurrentDate());
            player.setBonusAmt(records.get(i).getBonusAmt());
            player.setMatchTime(records.get(i).getMatchTime());
            player.setMinVal(records.get(i).getMinVal());
            player.setGroupHeader(records.get(i).getGroupHeader());
            player.setMaxVal(records.get(i).getMaxVal());
            player.setMyContest(records.get(i).getMyContest());
            player.setBonusTeam(records.get(i).getBonusTeam());
            player.setBroadCast(records.get(i).getBroadCast());
            player.setCurrentTime(records.get(i).getCurrentTime());
            player.setTable1(records.get(i).getTable1());
            if (!records.get(i).getCurrentTime().equalsIgnoreCase("")) {
                if (records.get(i).getCurrentTime().equalsIgnoreCase("")) {
                    player.isLock = false;
                    player.isFull = false;
                    player.isCanJoin = true;
                } else if (records.get(i).getCurrentTime().equalsIgnoreCase("")) {
                    player.isLock = false;
                    player.isFull = true;
                    player.isCanJoin = false;
                } else if (!records.get(i).getCurrentTime().equalsIgnoreCase("")) {
                    if (records.get(i).getCurrentTime().equalsIgnoreCase("")) {
                        player.isLock = false;
                        player.isFull = true;
                        player.isCanJoin = true;
                    } else {
                        player.isLock = false;
                        player.isFull = false;
                        player.isCanJoin = false;
                    }
                } else {
                    player.isLock = true;
                    player.isFull = false;
                    player.isCanJoin = true;
                }
            } else {
                player.isLock = true;
                player.isFull = false;
                player.isCanJoin = false;
            }
            players.add(player);
        }
        List<ContestItem> sorted = new ArrayList<>();
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i)
                    .getEntries().equalsIgnoreCase("")
                    && players.get(i)
                    .getBroadCast() > 0) {
                sorted.add(players.get(i));
            }
        }
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i)
                    .getEntries().equalsIgnoreCase("")
                    && players.get(i)
                    .getBroadCast() > 0) {
                sorted.add(players.get(i));
            }
        }
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i)
                    .getEntries().equalsIgnoreCase("")
                    && players.get(i)
                    .getBroadCast() > 0) {
                sorted.add(players.get(i));
            }
        }
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i)
                    .getEntries().equalsIgnoreCase("")
                    && players.get(i)
                    .getBroadCast() > 0) {
                sorted.add(players.get(i));
            }
        }
        ab bottomSheetDialog = new GroundViewDialogFragment(
                activity, activity.gameWeekId,
                String.valueOf(contestId), joinCode, sorted, false, contestName,
                new GroundViewDialogFragment.GroundActionListener() {
                    @Override
                    public void onPlayerClicked(final int playerId, final Dialog dialog) {
                    }
                });
        if (activity.getFragmentManager() != null) {
            bottomSheetDialog.show(activity.getSupportFragmentManager(),
                    "Bottom Sheet Dialog Fragment");
        }
    }

    @Override
    public void onFailure(ApiCall<ContestsResponse> call, Throwable t) {
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        JoinWeeklyContestWithCodeActivity.showError(activity, t);
    }
}
