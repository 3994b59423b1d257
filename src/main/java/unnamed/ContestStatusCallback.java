package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_bs.fantasymp.JoinContestWithCodeActivity;

import java.util.ArrayList;

/**
 * The football join-by-code screen's head and team list (FE/SwitchMyTeam): the match (result.Teams[0]), the
 * user's teams for the fixture (result.Records, Joined marks those already in the contest), how many of them
 * are in the contest (JoinedInContest: the rejoin count) and how many can still join (pendingCount).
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
        // The head, as kabaddi's code screen fills its own: the sides' names and logos from the first Teams row,
        // and the countdown from its kick-off less the server's clock.
        ResultData match = result.getTeams().get(0);
        activity.txtTeam1.setText(match.getName());
        activity.txtTeam2.setText(match.getShortName());
        String logos = UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/");
        DisplayUtils.loadImageWithLogoFallback(activity.imgTeam1, logos.concat(match.getLogoPath() != null ? match.getLogoPath() : "default.png"));
        DisplayUtils.loadImageWithLogoFallback(activity.imgTeam2, logos.concat(match.getLogoFileName() != null ? match.getLogoFileName() : "default.png"));
        String start = DisplayUtils.toDateOnly(match.getDate()).concat("T").concat(DisplayUtils.toTimeWithSeconds(match.getTime()));
        String now = match.getStartDate().concat("T").concat(match.getStartTime());
        activity.txtTimer.setText("");
        if (JoinContestWithCodeActivity.countDownTimer != null) {
            JoinContestWithCodeActivity.countDownTimer.cancel();
        }
        (JoinContestWithCodeActivity.countDownTimer = activity.new ContestDeadlineTimer(
                DisplayUtils.parseIsoSecondsToMillis(start) - DisplayUtils.parseIsoSecondsToMillis(now), 1000L)).start();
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
