/*
 * Handles the weekly-contest API reply for one fragment and tab. On an "OK" body it copies the
 * first week's details into the fragment, restarts the countdown, fills the contest, joined and
 * filter lists, and switches the team layouts. Otherwise, or on failure, it shows the empty
 * layout. The countdown timer is a static field on the fragment class, so replacing it here
 * affects every instance.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

import java.util.ArrayList;

public class ContestCallback implements ApiCallback<ContestResponse5> {
    public final WeeklyContestFragment owner;
    /**
     * Tab index passed to showContestsForTab once the contest list has been refreshed.
     */
    public final int position;

    public ContestCallback(WeeklyContestFragment weeklyContestFragment, int position) {
        this.owner = weeklyContestFragment;
        this.position = position;
    }

    @Override
    public void onResponse(ApiCall<ContestResponse5> call, ApiResponse9<ContestResponse5> response) {
        ContestResponse5 responseData = response.body;

        // A null body or any status other than "OK" goes to the empty-state branch; the week
        // details list must hold at least one item, since only index 0 is read.
        if (responseData != null && "OK".equals(responseData.getStatus())) {
            owner.extraText1 = responseData.getData().getWeekDetails().get(0).getWeekName();
            owner.extraText2 = responseData.getData().getWeekDetails().get(0).getStartDate();
            owner.extraText3 = responseData.getData().getWeekDetails().get(0).getStartTime();
            owner.extraText4 = responseData.getData().getWeekDetails().get(0).getCurrentDate();
            owner.extraText5 = responseData.getData().getWeekDetails().get(0).getCurrentTime();
            owner.extraText6 = responseData.getData().getWeekDetails().get(0).getSeriesLogo();

            WeeklyContestActivity.headerText.setText(responseData.getData().getWeekDetails().get(0).getWeekName());
            // Only the start date goes through toDateOnly before "T" and the time are appended;
            // the current date is joined as it comes.
            String startDateTime = DisplayUtils.toDateOnly(
                    responseData.getData().getWeekDetails().get(0).getStartDate()).concat("T")
                    .concat(responseData.getData().getWeekDetails().get(0).getStartTime());
            String currentDateTime = responseData.getData().getWeekDetails().get(0).getCurrentDate().concat("T")
                    .concat(responseData.getData().getWeekDetails().get(0).getCurrentTime());
            // Milliseconds until the start; for example, a start one minute after the current time
            // gives 60000, counted down in 1000 ms ticks.
            long timeRemaining =
                    DisplayUtils.parseIsoSecondsToMillis(startDateTime) - DisplayUtils.parseIsoSecondsToMillis(currentDateTime);
            WeeklyContestActivity.timerText.setText("");
            // The timer is static, so the previous one is cancelled before it is replaced;
            // otherwise the old one would keep ticking alongside the new one.
            if (WeeklyContestFragment.countDownTimer != null) {
                WeeklyContestFragment.countDownTimer.cancel();
            }
            WeeklyContestFragment.countDownTimer = owner.new ContestCountdownTimer(timeRemaining, 1000);
            WeeklyContestFragment.countDownTimer.start();

            owner.allContests = new ArrayList<>();
            owner.allContests.addAll(responseData.getData().getContests());
            // Shows this tab's contests from allContests, which must be filled before this call.
            WeeklyContestFragment.showContestsForTab(owner, position);

            owner.joinedContests = new ArrayList<>();
            owner.joinedContests.addAll(responseData.getData().getJoinedContests());

            owner.filterCategories = new ArrayList<>();
            owner.filterPrizes = new ArrayList<>();
            owner.filterEntries = new ArrayList<>();
            owner.filterSizes = new ArrayList<>();

            // Sort the filter items into their lists by filter type
            for (int i = 0; i < responseData.getData().getFilters().size(); i++) {
                // Each filter goes into at most one list because the four type strings differ; a
                // type matching none of them is dropped.
                if (responseData.getData().getFilters().get(i).getFilterType().equals("Entry")) {
                    owner.filterCategories.add(responseData.getData().getFilters().get(i));
                }
                if (responseData.getData().getFilters().get(i).getFilterType().equals("Team")) {
                    owner.filterPrizes.add(responseData.getData().getFilters().get(i));
                }
                if (responseData.getData().getFilters().get(i).getFilterType().equals("Pricepool")) {
                    owner.filterEntries.add(responseData.getData().getFilters().get(i));
                }
                if (responseData.getData().getFilters().get(i).getFilterType().equals("Contest")) {
                    owner.filterSizes.add(responseData.getData().getFilters().get(i));
                }
            }
            // A null or zero team count on the first summary item counts as no team, which shows
            // the create layout and resets both counts to 0.
            if (responseData.getData().getTeamSummary().get(0).getMyTeam() != null
                    && responseData.getData().getTeamSummary().get(0).getMyTeam() > 0) {
                owner.createTeamLayout.setVisibility(View.GONE);
                owner.createdTeamLayout.setVisibility(View.VISIBLE);
                owner.createdTeamCount = responseData.getData().getTeamSummary().get(0).getMyTeam();
                owner.joinedContestCount = responseData.getData().getTeamSummary().get(0).getMyContest();
                owner.myTeamsCountView.setText(String.valueOf(responseData.getData().getTeamSummary().get(0).getMyTeam()));
                owner.joinContestCountView.setText(String.valueOf(responseData.getData().getTeamSummary().get(0).getMyContest()));
            } else {
                owner.createTeamLayout.setVisibility(View.VISIBLE);
                owner.createdTeamLayout.setVisibility(View.GONE);
                owner.createdTeamCount = 0;
                owner.joinedContestCount = 0;
            }
        } else {
            owner.contestRecycler.setVisibility(View.GONE);
            owner.noContestLayout.setVisibility(View.VISIBLE);
        }
        // Reached on both branches, so a response of either kind hides the spinner.
        owner.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<ContestResponse5> call, Throwable t) {
        owner.progressBar.setVisibility(View.GONE);
        owner.contestRecycler.setVisibility(View.GONE);
        owner.noContestLayout.setVisibility(View.VISIBLE);
        // The views are switched first, then the throwable is handed to the fragment's error
        // display.
        WeeklyContestFragment.showLoadError(owner, t);
    }

}
