/*
 * Handles the reply to a kabaddi contest-list request for one tab. On success it updates the
 * fragment's fields and views from result.Table's first row and starts a static countdown once. It
 * then rebuilds the four filter lists from Table2 and calls populateContests for the tab. On a
 * failed reply or a network failure, it swaps the list for the empty view and reports the error.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills ContestListFragment6 from the match's contests: the header, the user's team and contest
 * counts, the deadline countdown, the filters by type and the list of the selected tab.
 */
public class KabaddiContestsCallback implements ApiCallback<KabaddiContestsResponse> {
    public final ContestListFragment6 fragment;
    /**
     * The tab whose list populateContests builds, kept from the request so the reply fills the tab
     * that asked for it.
     */
    public final int tab;

    public KabaddiContestsCallback(ContestListFragment6 fragment, int tab) {
        this.fragment = fragment;
        this.tab = tab;
    }

    @Override
    public void onResponse(ApiCall<KabaddiContestsResponse> call, ApiResponse9<KabaddiContestsResponse> response) {
        // Hidden first, so the spinner stops on every outcome.
        fragment.loadingBar.setVisibility(View.GONE);
        KabaddiContestsResponse body = response.body;
        // A missing result counts as a failure, just like a non-OK status.
        if (body == null || !"OK".equals(body.getStatus()) || body.getResult() == null) {
            fragment.contestRecycler.setVisibility(View.GONE);
            fragment.noContestsLayout.setVisibility(View.VISIBLE);
            ToastUtils.show(body == null ? "No records." : body.getMessage(), fragment.activity.getResources().getColor(R.color.red));
            return;
        }
        ContestItem result = body.getResult();
        if (result.getTable() != null && !result.getTable().isEmpty()) {
            // Only the first row of Table describes the match.
            ContestItem match = result.getTable().get(0);
            fragment.teamId1 = match.getTeamID1();
            fragment.teamId2 = match.getTeamID2();
            // Null counts are read as 0, so a user with no teams sees the create-team view instead
            // of the created-team view.
            fragment.teamCount = match.getMyTeam() == null ? 0 : match.getMyTeam();
            fragment.joinedCount = match.getMyContest() == null ? 0 : match.getMyContest();
            fragment.myTeamsCountText.setText(String.valueOf(fragment.teamCount));
            fragment.joinedContestsCountText.setText(String.valueOf(fragment.joinedCount));
            fragment.createdTeamView.setVisibility(fragment.teamCount > 0 ? View.VISIBLE : View.GONE);
            fragment.createTeamView.setVisibility(fragment.teamCount > 0 ? View.GONE : View.VISIBLE);
            // headerText and leagueId are static on ContestMainActivity, so they keep the last
            // match loaded by any fragment.
            ContestMainActivity.headerText.setText(match.getMatchShortName());
            ContestMainActivity.leagueId = match.getSeriesID() == null ? 0 : match.getSeriesID();
            String broadcast = match.getBroadCast();
            fragment.broadcastLayout.setVisibility(broadcast == null || broadcast.isEmpty() ? View.GONE : View.VISIBLE);
            fragment.broadcastMessageText.setText(broadcast == null ? "" : broadcast);
            // The deadline counts down against the server's clock, as the team builder does.
            if (ContestListFragment6.countDownTimer == null) {
                // Joins date, "T" and time into one string and subtracts the server's current
                // moment. For example, a start two hours later gives 7,200,000 ms to count down in
                // steps of 1000 ms.
                long start = DisplayUtils.parseIsoSecondsToMillis(DisplayUtils.toDateOnly(match.getMatchDate())
                        .concat("T").concat(DisplayUtils.toTimeWithSeconds(match.getMatchTime())));
                long now = DisplayUtils.parseIsoSecondsToMillis(match.getCurrentDate().concat("T").concat(match.getCurrentTime()));
                ContestListFragment6.countDownTimer = fragment.new ContestCountdownTimer(start - now, 1000);
                ContestListFragment6.countDownTimer.start();
            }
        }
        // A null Table1 becomes an empty list, so the count and populateContests work on zero
        // contests.
        fragment.allContests = result.getTable1() == null ? new ArrayList<>() : result.getTable1();
        fragment.contestCount = fragment.allContests.size();
        // The four filter lists are rebuilt on every reply, so filters from an earlier reply do
        // not pile up.
        fragment.entryFeeOptions = new ArrayList<>();
        fragment.teamCountOptions = new ArrayList<>();
        fragment.prizeOptions = new ArrayList<>();
        fragment.categoryOptions = new ArrayList<>();
        List<ContestItem> filters = result.getTable2() == null ? new ArrayList<>() : result.getTable2();
        // Each filter goes into one list by its FilterType. A filter whose type is none of the
        // four is dropped.
        for (ContestItem filter : filters) {
            if ("Entry".equals(filter.getFilterType())) {
                fragment.entryFeeOptions.add(filter);
            } else if ("Team".equals(filter.getFilterType())) {
                fragment.teamCountOptions.add(filter);
            } else if ("Pricepool".equals(filter.getFilterType())) {
                fragment.prizeOptions.add(filter);
            } else if ("Contest".equals(filter.getFilterType())) {
                fragment.categoryOptions.add(filter);
            }
        }
        ContestListFragment6.populateContests(fragment, tab);
    }

    @Override
    public void onFailure(ApiCall<KabaddiContestsResponse> call, Throwable t) {
        // Resets the same views as a failed reply, so the screen looks the same whatever kind of
        // failure occurred.
        fragment.loadingBar.setVisibility(View.GONE);
        fragment.contestRecycler.setVisibility(View.GONE);
        fragment.noContestsLayout.setVisibility(View.VISIBLE);
        ContestListFragment6.showLoadError(fragment, t);
    }
}
