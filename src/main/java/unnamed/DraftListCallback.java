/*
 * Fills the draft list fragment from the contests reply and restarts its deadline countdown. A
 * missing, non-OK or result-less reply hides the list and shows the empty layout instead. The
 * progress bar is hidden on every path, including a failed call.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

/**
 * Reply of FE/GetDraftMatchContests: the slot's contests (result.Table) go to the fragment and
 * are filtered for the open tab; result.Table1 holds the user's joined count and the slot's
 * start, which the countdown runs to (server's clock).
 */
public class DraftListCallback implements ApiCallback<ApiResponse16> {
    public final DraftListFragment fragment;
    public final int selectedTab;

    public DraftListCallback(DraftListFragment fragment, int selectedTab) {
        this.fragment = fragment;
        this.selectedTab = selectedTab;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse16> call, ApiResponse9<ApiResponse16> response) {
        ApiResponse16 body = response.body;
        if (body != null && "OK".equals(body.getStatus()) && body.getResult() != null) {
            fragment.contests = body.getResult().getTable();
            DraftListFragment.filterContests(fragment, selectedTab);
            // Without Table1 rows, the joined count and any running timer are left as they were.
            if (body.getResult().getTable1() != null && body.getResult().getTable1().size() > 0) {
                ContestInfo3 info = body.getResult().getTable1().get(0);
                fragment.joinedCount = info.getMyContest() == null ? 0 : info.getMyContest();
                fragment.joinCountText.setText(String.valueOf(fragment.joinedCount));
                // Both instants are parsed in the device zone, so its offset cancels out. For
                // example, match time "17:30" becomes "17:30:00"; with the current time "17:00:00"
                // on the same day, diff is 1,800,000 ms. A failed parse yields 0, which makes diff
                // span the whole epoch value.
                long diff = DisplayUtils.parseIsoSecondsToMillis(DisplayUtils.toDateOnly(info.getMatchDate()).concat("T")
                        .concat(DisplayUtils.toTimeWithSeconds(info.getMatchTime())))
                        - DisplayUtils.parseIsoSecondsToMillis(info.getCurrentDate().concat("T").concat(info.getCurrentTime()));
                // Cancelling the old timer first stops two countdowns from updating the fragment
                // at once when the list reloads.
                if (fragment.deadlineTimer != null) {
                    fragment.deadlineTimer.cancel();
                }
                fragment.deadlineTimer = fragment.new DeadlineTimer(diff, 1000);
                fragment.deadlineTimer.start();
            }
        } else {
            fragment.contestList.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<ApiResponse16> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        DraftListFragment.showError(fragment, t);
    }
}
