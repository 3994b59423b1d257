/*
 * Handles the join-contest-by-code response by filling the activity: both teams' names and logos
 * from the first row of the response table, a countdown to match start, and the user's teams with
 * those already joined preselected. A non-OK status shows the server message in red, and a missing
 * data block shows "No records.". The progress bar is hidden after every response and failure. The
 * countdown timer sits in a static field on the activity, so each response cancels the previous
 * timer before starting its own.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.JoinContestWithCodeActivity;

import java.util.Objects;

public class JoinContestCallback2 implements ApiCallback<JoinContestResponse> {
    public final JoinContestWithCodeActivity activity;

    public JoinContestCallback2(JoinContestWithCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<JoinContestResponse> call, ApiResponse9<JoinContestResponse> response) {
        JoinContestResponse body = response.body;
        // A null body shows no message; only the progress bar is hidden below.
        if (body != null) {
            if ("OK".equals(response.body.getStatus())) {
                if (body.getData() != null) {
                    activity.team1Name.setText(body.getData().getTable().get(0).getTeam1Name());
                    activity.team2Name.setText(body.getData().getTable().get(0).getTeam2Name());
                    // A null logo name falls back to default.png under the same Team/ path; both
                    // teams follow this rule.
                    String imgTeam1 = body.getData().getTable().get(0).getTeam1Logo() != null
                            ? UiHelpers.concatQueryResult("someStringUBI", "", "Team/").concat(body.getData().getTable().get(0).getTeam1Logo())
                            : UiHelpers.concatQueryResultTwo("someStringUBI", "", "Team/", "default.png");
                    DisplayUtils.loadImageWithKabaddiFallback(activity.imgTeam1, imgTeam1);
                    String imgTeam2 = body.getData().getTable().get(0).getTeam2Logo() != null
                            ? UiHelpers.concatQueryResult("someStringUBI", "", "Team/").concat(body.getData().getTable().get(0).getTeam2Logo())
                            : UiHelpers.concatQueryResult("someStringUBI", "", "Team/").concat("default.png");
                    DisplayUtils.loadImageWithKabaddiFallback(activity.imgTeam2, imgTeam2);

                    // Match date and time and the server's current date and time are each joined
                    // with a T and converted to milliseconds; the countdown runs for their
                    // difference. For example, a match at 18:00:00 and a server time of 17:30:00
                    // on the same day give 1,800,000 ms, ticking every 1000 ms. The server's clock
                    // is used, not the device's.
                    String start = DisplayUtils.toDateOnly(body.getData().getTable().get(0).getMatchDate()).concat("T")
                            .concat(DisplayUtils.toTimeWithSeconds(body.getData().getTable().get(0).getMatchTime()));
                    String end = body.getData().getTable().get(0).getCurrentDate().concat("T")
                            .concat(body.getData().getTable().get(0).getCurrentTime());
                    long diff = DisplayUtils.parseIsoSecondsToMillis(start) - DisplayUtils.parseIsoSecondsToMillis(end);
                    activity.timerText.setText("");
                    // The timer is static and shared, so the old one is cancelled first; otherwise
                    // two timers would keep writing to the timer text.
                    if (JoinContestWithCodeActivity.countdownTimer != null) {
                        JoinContestWithCodeActivity.countdownTimer.cancel();
                    }
                    (JoinContestWithCodeActivity.countdownTimer = activity.new ContestCountdownTimer(diff, 1000L)).start();
                    activity.teams = body.getData().getTable1();
                    activity.teamAdapter = new SwitchTeamAdapter2(activity,activity.teams,"join",activity);
                    activity.teamRecycler.setAdapter(activity.teamAdapter);
                    // applyJoin holds the total number of the user's teams.
                    activity.applyJoin = activity.teams.size();


                    // Selection is rebuilt on each response. Teams with a joined status above zero
                    // go into selectedTeams, are toggled in the adapter and marked 1; all others
                    // are marked 0.
                    activity.selectedTeams.clear();
                    int selectedCount = 0;
                    for (int i = 0; i < activity.teams.size(); i++) {
                        if (Objects.requireNonNull(activity.teams.get(i).getJoinedStatus()) > 0) {
                            selectedCount++;

                            activity.selectedTeams.add(activity.teams.get(i));
                            activity.teamAdapter.toggleSelection(i);
                            activity.teams.get(i).setSelected(1);
                        } else {
                            activity.teams.get(i).setSelected(0);
                        }
                    }
                    // maxTeams ends as the number of teams already joined.
                    activity.maxTeams = selectedCount;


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
    public void onFailure(ApiCall<JoinContestResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        // The progress bar is hidden first, then the error goes to the activity's shared error
        // display.
        JoinContestWithCodeActivity.showRequestError(activity, t);
    }
}
