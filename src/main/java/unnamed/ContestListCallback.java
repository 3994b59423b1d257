/*
 * Handles the contest-list response for a weekly contest screen. It copies header details, the
 * contest list and the grouped filters into the fragment, then updates the list, empty and
 * progress views. A reply counts as successful only when the body exists and its status is exactly
 * "OK". Otherwise, and on network failure, the list is hidden and the empty layout is shown. The
 * progress bar is hidden on every path.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

import java.util.ArrayList;
import java.util.Objects;

public class ContestListCallback implements ApiCallback<ContestResponse5> {
    public final ContestListFragment5 activity;

    public ContestListCallback(ContestListFragment5 contestListFragment) {
        this.activity = contestListFragment;
    }


    @Override
    public void onResponse(ApiCall<ContestResponse5> call, ApiResponse9<ContestResponse5> response) {
        ContestResponse5 contestResponse = response.body;
        if (contestResponse != null && "OK".equals(contestResponse.getStatus())) {

            // Only the first week-details entry is read, so an empty list throws here. The search
            // fields take values with different names: searchEntryFee gets the week name,
            // searchNoOfTeams the start date, and so on down to searchTime, which gets the series
            // logo.
            activity.searchEntryFee = (contestResponse.getData()).getWeekDetails().get(0).getWeekName();
            activity.searchNoOfTeams = (contestResponse.getData()).getWeekDetails().get(0).getStartDate();
            activity.searchPrizePool = (contestResponse.getData()).getWeekDetails().get(0).getStartTime();
            activity.searchContestType = (contestResponse.getData()).getWeekDetails().get(0).getCurrentDate();
            activity.searchDate = (contestResponse.getData()).getWeekDetails().get(0).getCurrentTime();
            activity.searchTime = (contestResponse.getData()).getWeekDetails().get(0).getSeriesLogo();

            // The header shows the same week name that was stored in searchEntryFee.
            WeeklyContestActivity.headerText.setText((contestResponse.getData()).getWeekDetails().get(0).getWeekName());

            // A fresh list replaces the old one, so repeated responses do not pile up contests.
            // With three contests the label reads "3 contests available".
            activity.contests = new ArrayList<>();
            activity.contests.addAll(contestResponse.getData().getContests());
            activity.noContestText.setText(String.valueOf(activity.contests.size()).concat(" contests available"));
            // Called only after contests has been replaced and the count label set.
            activity.refreshList();

            // The filter lists are also rebuilt on each response. Each filter is sorted by an
            // exact, case-sensitive type string. A type other than Entry, Team, Pricepool or
            // Contest is dropped, and a null type throws.
            activity.filterEntryFees = new ArrayList<>();
            activity.filterNoOfTeams = new ArrayList<>();
            activity.filterPrizePools = new ArrayList<>();
            activity.filterContestTypes = new ArrayList<>();
            for (int i = 0; i < contestResponse.getData().getFilters().size(); i++) {
                if (contestResponse.getData().getFilters().get(i).getFilterType().equals("Entry")) {
                    activity.filterEntryFees.add(contestResponse.getData().getFilters().get(i));
                }

                if (contestResponse.getData().getFilters().get(i).getFilterType().equals("Team")) {
                    activity.filterNoOfTeams.add(contestResponse.getData().getFilters().get(i));
                }

                if (contestResponse.getData().getFilters().get(i).getFilterType().equals("Pricepool")) {
                    activity.filterPrizePools.add(contestResponse.getData().getFilters().get(i));
                }

                if (contestResponse.getData().getFilters().get(i).getFilterType().equals("Contest")) {
                    activity.filterContestTypes.add(contestResponse.getData().getFilters().get(i));
                }
            }

            // currentPage takes the team count from the first my-details entry when that count is
            // positive; a null or zero count resets it to 0.
            if (contestResponse.getData().getMyDetails().get(0).getMyTeam() != null && contestResponse.getData().getMyDetails().get(0).getMyTeam() > 0) {
                activity.currentPage = contestResponse.getData().getMyDetails().get(0).getMyTeam();
                contestResponse.getData().getMyDetails().get(0).getMyContest().intValue();
                Objects.requireNonNull(activity);
            } else {
                activity.currentPage = 0;
            }
        } else {
            activity.recyclerView.setVisibility(View.GONE);
            activity.emptyLayout.setVisibility(View.VISIBLE);
        }
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<ContestResponse5> call, Throwable throwable) {
        activity.progressBar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.GONE);
        activity.emptyLayout.setVisibility(View.VISIBLE);
        // The load error is reported after the views have been switched to the empty state.
        ContestListFragment5.showLoadError(this.activity, throwable);
    }
}
