/*
 * Fills the join-contest-with-code screen from a contest response: team names and logos, a
 * countdown to the match start, and the list of the user's teams with already-joined ones
 * preselected. A null body only hides the progress bar, a non-OK status shows the server message,
 * and an OK status with no data shows a "No records." toast. The progress bar is hidden on every
 * response path and on failure, where the activity's shared error handler also runs.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.JoinContestWithCodeActivity;

public class JoinContestCallback23 implements ApiCallback<ContestResponse2> {
    public final JoinContestWithCodeActivity activity;

    public JoinContestCallback23(JoinContestWithCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<ContestResponse2> call, ApiResponse9<ContestResponse2> response) {
        if (response.body != null) {
            ContestResponse2 serverResponse = response.body;
            if ("OK".equals(serverResponse.getStatus())) {
                if (serverResponse.getData() != null) {
                    activity.team1Name.setText(serverResponse.getData().getTeams().get(0).getName());
                    activity.team2Name.setText(serverResponse.getData().getTeams().get(0).getShortName());


                    // When the logo name is null, the URL falls back to default.png under the same
                    // Team/ prefix; only the first entry of getTeams() is read.
                    String TeamURL;
                    if(serverResponse.getData().getTeams().get(0).getLogoPath()!=null){
                        TeamURL = UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(serverResponse.getData().getTeams().get(0).getLogoPath());
                    }else{
                        TeamURL = UiHelpers.concatQueryResultTwo("someStringUCI", "", "Team/", "default.png");
                    }
                    DisplayUtils.loadImageWithLogoFallback(activity.team1Logo, TeamURL);


                    String OpponentURL;
                    if(serverResponse.getData().getTeams().get(0).getLogoFileName() !=null){
                        OpponentURL = UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(serverResponse.getData().getTeams().get(0).getLogoFileName());
                    }else{
                        OpponentURL = UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat("default.png");
                    }
                    DisplayUtils.loadImageWithLogoFallback(activity.team2Logo, OpponentURL);




                    // Both timestamps are built as date + "T" + time strings and parsed to
                    // milliseconds; their difference, for example 90,000 ms for a 90-second gap,
                    // is the countdown length.
                    String countdown = DisplayUtils.toDateOnly(serverResponse.getData().getTeams().get(0).getDate()).concat("T").concat(DisplayUtils.toTimeWithSeconds(serverResponse.getData().getTeams().get(0).getTime()));
                    String currentTime = serverResponse.getData().getTeams().get(0).getStartDate().concat("T").concat(serverResponse.getData().getTeams().get(0).getStartTime());
                    long timeDifference = DisplayUtils.parseIsoSecondsToMillis(countdown) - DisplayUtils.parseIsoSecondsToMillis(currentTime);
                    activity.timerText.setText("");
                    // The timer is a static field, so any earlier timer is cancelled before the
                    // field is overwritten and its reference is lost.
                    if (JoinContestWithCodeActivity.countdownTimer != null) {
                        JoinContestWithCodeActivity.countdownTimer.cancel();
                    }
                    // 1000 ms is the tick interval passed to the activity's inner CountdownTimer.
                    JoinContestWithCodeActivity.countdownTimer = activity.new CountdownTimer(timeDifference, 1000);
                    JoinContestWithCodeActivity.countdownTimer.start();


                    activity.teams = serverResponse.getData().getContestTeams();
                    activity.teamAdapter = new TeamSelectionAdapter(activity, activity.teams, "join", activity);
                    activity.teamsRecycler.setAdapter(activity.teamAdapter);
                    activity.teamsJoinedCount = activity.teams.size();

                    // The list is cleared before the loop so that a repeated response does not add
                    // the same teams twice.
                    activity.selectedTeams.clear();

                    int rejoinCount = 0;
                    // A team with joinCount above zero counts as already joined: it is added to
                    // selectedTeams, marked in the adapter and flagged 1, and every other team is
                    // flagged 0. Join counts [1, 0, 2] give rejoinCount 2, with teams 0 and 2
                    // selected.
                    for (int i = 0; i < activity.teams.size(); i++) {
                        if (activity.teams.get(i).getJoinCount() > 0) {
                            rejoinCount++;
                            activity.selectedTeams.add(activity.teams.get(i));

                            activity.teamAdapter.markSelected(i);
                            activity.teams.get(i).setSelected(1);
                        } else {
                            activity.teams.get(i).setSelected(0);
                        }
                    }

                    activity.rejoinCount = rejoinCount;

                    // The create-team button is shown only when there are fewer than six teams:
                    // with 5 teams it stays visible, and with 6 or more it is hidden.
                    activity.createTeamButton.setVisibility((activity.teams.size() >= 6) ? View.GONE : View.VISIBLE);



                } else {
                    ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
                }
            } else {
                ToastUtils.show(response.body.getMessage(), activity.getResources().getColor(R.color.red));
            }
        }
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<ContestResponse2> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        JoinContestWithCodeActivity.showError(activity, t);
    }
}
