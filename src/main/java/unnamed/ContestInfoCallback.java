/*
 * Handles the contest-list API reply for one fragment and contest id. On a body whose status is
 * "OK" it copies header values, the countdown, the contest list, the category filters and the team
 * counts from the reply into the fragment and into static views of ContestMainActivity. Any other
 * reply swaps the list for the empty view. The progress bar is hidden last on both paths.
 * onFailure also shows the empty view and hands the throwable to
 * ContestListFragment4.showLoadError.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

import java.util.ArrayList;

// Callback invoked when API response is received
public class ContestInfoCallback implements ApiCallback<ContestInfoResponse> {

    public final ContestListFragment4 fragment;
    public final int contestId;

    public ContestInfoCallback(ContestListFragment4 fragment, int contestId) {
        this.fragment = fragment;
        this.contestId = contestId;
    }

    @Override
    public void onResponse(ApiCall<ContestInfoResponse> call, ApiResponse9<ContestInfoResponse> response) {

        ContestInfoResponse contestInfo = response.body;
        
        // "OK".equals accepts a null status, so a missing body, a null status or any status other
        // than exactly "OK" leads to the empty view.
        if (contestInfo == null || !"OK".equals(contestInfo.getStatus())) {
            // No valid response, show empty view
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.noContestLayout.setVisibility(View.VISIBLE);
        } else {
            // success response

            // Assigned all Filter & multiple values
            fragment.selectedPrizePool = ((ContestItem2) UiHelpers.getResultItem(contestInfo, 0)).getPrizePool();
            fragment.selectedEntryFee = ((ContestItem2) UiHelpers.getResultItem(contestInfo, 0)).getStartDate();
            fragment.selectedTeamCount = ((ContestItem2) UiHelpers.getResultItem(contestInfo, 0)).getStartTime();
            fragment.selectedMode = ((ContestItem2) UiHelpers.getResultItem(contestInfo, 0)).getEndDate();
            fragment.selectedCategory = ((ContestItem2) UiHelpers.getResultItem(contestInfo, 0)).getEndTime();
            fragment.selectedSearch = ((ContestItem2) UiHelpers.getResultItem(contestInfo, 0)).getSearch();
            fragment.selectedFilter = ((ContestItem2) UiHelpers.getResultItem(contestInfo, 0)).getFilter();

            // Broadcast message if present in the response
            if (!((ContestItem2) UiHelpers.getResultItem(contestInfo, 0)).getBroadcastMessage().isEmpty()) {
                // An empty broadcast message hides the banner; any non-empty text, even plain
                // whitespace, shows it.
                fragment.broadcastLayout.setVisibility(View.VISIBLE);
                fragment.broadcastMessage.setText(((ContestItem2) UiHelpers.getResultItem(contestInfo, 0)).getBroadcastMessage());
            } else {
                fragment.broadcastLayout.setVisibility(View.GONE);
            }

            // Set team names in header
            ContestMainActivity.headerText.setText(
                ((ContestItem2) UiHelpers.getResultItem(contestInfo, 0)).getTeam1Name().concat(" vs "
                    .concat(((ContestItem2) UiHelpers.getResultItem(contestInfo, 0)).getTeam2Name())));

            // Countdown timer
            String myDate = DisplayUtils.toDateOnly(contestInfo.getResult().getMatchInfo().get(0).getStartDate()).concat("T")
                    .concat(DisplayUtils.toTimeWithSeconds(((ContestItem2) UiHelpers.getResultItem(contestInfo, 0)).getStartTime()));
            // Built from the first item's end date and end time joined by "T", like myDate. Unlike
            // myDate, the two parts are not passed through the DisplayUtils formatters.
            String endDate = ((ContestItem2) UiHelpers.getResultItem(contestInfo, 0)).getEndDate().concat("T")
                    .concat(((ContestItem2) UiHelpers.getResultItem(contestInfo, 0)).getEndTime());

            // Calculate time left to show countdown timer
            long timeDiffMillis =
                    DisplayUtils.parseIsoSecondsToMillis(myDate) -
                    DisplayUtils.parseIsoSecondsToMillis(endDate);
            
            ContestMainActivity.timerText.setText("");

            // Stop existing timer before starting a new one
            if (ContestListFragment4.countDownTimer != null) {
                // The timer lives in a static field shared by every ContestListFragment4, so the
                // old one is cancelled before the field is overwritten and its reference lost.
                ContestListFragment4.countDownTimer.cancel();
            }
            // The new timer receives the millisecond difference and 1000 as arguments. For
            // example, a start of 10:00:00 against an end of 09:58:00 on the same day gives
            // 120000, while an end later than the start gives a negative value.
            ContestListFragment4.countDownTimer = fragment.new ContestCountdownTimer(timeDiffMillis, 1000);
            ContestListFragment4.countDownTimer.start();

            // Store all fetched contests
            fragment.contests = new ArrayList<>();
            fragment.contests.addAll(contestInfo.getResult().getContestList());

            // Called only after fragment.contests holds this reply's list.
            ContestListFragment4.showContestsForTab(fragment, contestId);

            // Store categories/filter collections
            fragment.prizePoolFilters = new ArrayList<>();
            fragment.entryFeeFilters = new ArrayList<>();
            fragment.teamCountFilters = new ArrayList<>();
            fragment.contestModeFilters = new ArrayList<>();
            // The four lists were just recreated, so a repeated reply does not pile up entries.
            // Each category is sorted by an exact, case-sensitive type: "Entry" goes to
            // prizePoolFilters, "Team" to entryFeeFilters, "Pricepool" to teamCountFilters and
            // "Contest" to contestModeFilters, and any other type is dropped.
            for (int i = 0; i < contestInfo.getResult().getCategoryList().size(); i++) {
                if (contestInfo.getResult().getCategoryList().get(i).getType().equals("Entry")) {
                    fragment.prizePoolFilters.add(contestInfo.getResult().getCategoryList().get(i));
                }
                if (contestInfo.getResult().getCategoryList().get(i).getType().equals("Team")) {
                    fragment.entryFeeFilters.add(contestInfo.getResult().getCategoryList().get(i));
                }
                if (contestInfo.getResult().getCategoryList().get(i).getType().equals("Pricepool")) {
                    fragment.teamCountFilters.add(contestInfo.getResult().getCategoryList().get(i));
                }
                if (contestInfo.getResult().getCategoryList().get(i).getType().equals("Contest")) {
                    fragment.contestModeFilters.add(contestInfo.getResult().getCategoryList().get(i));
                }
            }

            // Toggle team creation/selection views based on team count
            if (contestInfo.getResult().getSummary().get(0).getMyTeamsCount() != null &&
                    contestInfo.getResult().getSummary().get(0).getMyTeamsCount() > 0) {
                // Reached only when the first summary's team count is non-null and above zero. For
                // example, 2 teams shows the created-team view with counts 2 and the joined count.
                // A null or 0 count goes to the else branch, which resets both stored counts to 0.
                fragment.createTeamView.setVisibility(View.GONE);
                fragment.createdTeamView.setVisibility(View.VISIBLE);
                fragment.myTeamsCount = contestInfo.getResult().getSummary().get(0).getMyTeamsCount();
                fragment.joinedContestCount = contestInfo.getResult().getSummary().get(0).getJoinedContestCount();
                fragment.myTeamsCountText.setText(String.valueOf(contestInfo.getResult().getSummary().get(0).getMyTeamsCount()));
                fragment.joinContestCountText.setText(String.valueOf(contestInfo.getResult().getSummary().get(0).getJoinedContestCount()));
            } else {
                fragment.createTeamView.setVisibility(View.VISIBLE);
                fragment.createdTeamView.setVisibility(View.GONE);
                fragment.myTeamsCount = 0;
                fragment.joinedContestCount = 0;
            }

        }

        // Hide loading state
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<ContestInfoResponse> call, Throwable t) {
        // Hide loading state
        fragment.progressBar.setVisibility(View.GONE);
        // show empty view
        fragment.recyclerView.setVisibility(View.GONE);
        // The empty view replaces the list before showLoadError runs, so a failure leaves the same
        // screen as an unsuccessful reply.
        fragment.noContestLayout.setVisibility(View.VISIBLE);

        // Show error message
        ContestListFragment4.showLoadError(fragment, t);
    }
}
