/*
 * Handles the weekly-contest reply for JoinWeeklyContestWithCodeActivity. On an "OK" status with
 * data, it shows the first series' name and image, restarts the shared countdown to the series
 * start, and rebuilds the team list with joined teams preselected. Otherwise it toasts the server
 * message or "No records.". The activity's progress bar is hidden after every reply and every
 * failure.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.JoinWeeklyContestWithCodeActivity;

public class JoinContestCallback16 implements ApiCallback<ContestResponse> {

    public final JoinWeeklyContestWithCodeActivity activity;

    public JoinContestCallback16(@NonNull JoinWeeklyContestWithCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull ApiCall<ContestResponse> apiCall, @NonNull ApiResponse9<ContestResponse> response) {
        // A null body skips every UI update, and only the progress bar is hidden below.
        if (response.body != null) {
            ContestResponse contestResponse = response.body;
            if ("OK".equals(contestResponse.getStatus())) {
                if (contestResponse.getData() != null) {
                    // All series reads use index 0, so the data must hold at least one series; an
                    // empty list throws here.
                    activity.teamName.setText(contestResponse.getData().getSeriesList().get(0).getName());
                    // A missing image name falls back to default.png under the WeekSeries/ path.
                    String imageUrl = (contestResponse.getData().getSeriesList().get(0).getImage() != null ?
                            UiHelpers.concatQueryResult("someStringUCI", "", "WeekSeries/")
                            .concat(contestResponse.getData().getSeriesList().get(0).getImage()) :
                            UiHelpers.concatQueryResult("someStringUCI", "", "WeekSeries/")
                            .concat("default.png"));
                    DisplayUtils.loadImageWithLogoFallback(activity.teamImage, imageUrl);
                    // Both timestamps are built as a date, "T" and a time, then parsed to millis,
                    // and their difference is the countdown length. For example, a start 90,000 ms
                    // after the server time gives a 90,000 ms timer ticking every 1000 ms.
                    String matchDateString = DisplayUtils.toDateOnly(contestResponse.getData().getSeriesList().get(0).getStartDate()).concat("T")
                            .concat(DisplayUtils.toTimeWithSeconds(contestResponse.getData().getSeriesList().get(0).getStartTime()));
                    String closeDateString = contestResponse.getData().getSeriesList().get(0).getServerDate().concat("T")
                            .concat(contestResponse.getData().getSeriesList().get(0).getServerTime());

                    long diffInMillis = DisplayUtils.parseIsoSecondsToMillis(matchDateString) - DisplayUtils.parseIsoSecondsToMillis(closeDateString);
                    activity.timerText.setText("");

                    // timer is static and shared by every activity instance, so any running
                    // countdown is cancelled before it is replaced and only one keeps ticking.
                    if (JoinWeeklyContestWithCodeActivity.timer != null) {
                        JoinWeeklyContestWithCodeActivity.timer.cancel();
                    }
                    JoinWeeklyContestWithCodeActivity.timer = activity.new ContestDeadlineTimer(diffInMillis, 1000);
                    JoinWeeklyContestWithCodeActivity.timer.start();

                    activity.teams = contestResponse.getData().getTeamList();
                    activity.adapter = new SwitchTeamAdapter(activity, activity.teams, "join", activity);
                    activity.teamRecycler.setAdapter(activity.adapter);
                    activity.joinedTeamCount= activity.teams.size();
                    activity.selectedTeams.clear();
                    // maxSelectableTeams counts the teams with joined > 0, and each of those is
                    // also added to selectedTeams and toggled in the adapter. For teams joined 2,
                    // 0 and 1, it ends at 2 with the first and third selected.
                    activity.maxSelectableTeams = 0;
                    for ( int i = 0; i < activity.teams.size(); i++) {
                        if(activity.teams.get(i).getJoined()>0){
                            activity.maxSelectableTeams++;
                            activity.selectedTeams.add(activity.teams.get(i));
                            activity.adapter.toggleSelection(i);
                            activity.teams.get(i).setSelected(1);
                        } else {
                            activity.teams.get(i).setSelected(0);
                        }
                    }
                    // Ten or more teams hide the create-team button, and fewer show it.
                    if (activity.teams.size()>=10){
                        activity.createTeamButton.setVisibility(View.GONE);
                    } else {
                        activity.createTeamButton.setVisibility(View.VISIBLE);
                    }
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
    public void onFailure(@NonNull ApiCall<ContestResponse> apiCall, @NonNull Throwable throwable) {
        // Failures hide the progress bar too, and showError then picks the toast text from the
        // throwable.
        activity.progressBar.setVisibility(View.GONE);
        JoinWeeklyContestWithCodeActivity.showError(activity, throwable);
    }
}
