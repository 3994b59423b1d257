package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_bs.fantasymp.JoinContestWithCodeActivity;

import java.util.ArrayList;

/**
 * The football join-by-code screen's team list (FE/SwitchMyTeam): the user's teams for the fixture
 * (result.Records, Joined marks those already in the contest), how many of them are in the contest
 * (JoinedInContest: the rejoin count) and how many can still join (pendingCount).
 */
public class ContestStatusCallback implements ApiCallback<ApiResponse6> {
    public final JoinContestWithCodeActivity activity;

    public ContestStatusCallback(JoinContestWithCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse6> call, ApiResponse9<ApiResponse6> response) {
        activity.progressBar.setVisibility(View.GONE);
        ApiResponse6 body = response.body;
        if (body == null || !"OK".equals(body.getStatus()) || body.getResult() == null) {
            ToastUtils.show("No records.");
            return;
        }
        ResultData result = body.getResult();
        activity.teams = result.getRecords() != null ? result.getRecords() : new ArrayList<>();
        activity.selectedTeams.clear();
        activity.rejoinCount = result.getJoinedInContest() != null ? result.getJoinedInContest() : 0;
        activity.pendingCount = 0;
        for (ResultData team : activity.teams) {
            if (team.getJoined() == null || team.getJoined() == 0) activity.pendingCount++;
        }
        activity.adapter = new TeamAdapter(activity, activity.teams, activity);
        activity.recyclerTeams.setAdapter(activity.adapter);
    }

    @Override
    public void onFailure(ApiCall<ApiResponse6> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        JoinContestWithCodeActivity.handleFailure(activity, t);
    }
}
