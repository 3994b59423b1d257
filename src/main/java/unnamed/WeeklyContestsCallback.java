/*
 * Handles the reply listing a user's joined and available teams for a weekly contest. On an OK
 * status it rebuilds both lists on the fragment and shows them in a bottom sheet. Other statuses
 * and a missing body show a red message, and failures go to the fragment's error handler. The
 * progress dialog is closed first on every path unless the host activity is finishing.
 */
package unnamed;

import com.solrerix.bigshot.R;

import java.util.ArrayList;

public class WeeklyContestsCallback implements ApiCallback<WeeklyContestsResponse> {
    public final ContestCashFragment3 fragment;

    public WeeklyContestsCallback(ContestCashFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<WeeklyContestsResponse> call, ApiResponse9<WeeklyContestsResponse> response) {
        WeeklyContestsResponse weeklyContestResponse = response.body;
        if (!fragment.contestActivity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }
        if (weeklyContestResponse != null) {
            if ("OK".equals(weeklyContestResponse.getStatus())) {

                // Both lists are replaced rather than appended to, so teams from an earlier reply
                // never linger; the sheet receives these same list objects.
                fragment.joinedTeams = new ArrayList<>();
                fragment.joinedTeams.addAll(weeklyContestResponse.getData().getJoinedTeams());
                fragment.availableTeams = new ArrayList<>();
                fragment.availableTeams.addAll(weeklyContestResponse.getData().getAvailableTeams());
                PointsBreakupSheet2 bottomSheetDialog = new PointsBreakupSheet2(fragment.contestActivity, fragment.joinedTeams, fragment.availableTeams);
                // The sheet is shown through the parent fragment manager only when
                // FragmentManager3.of returns non-null for this fragment; otherwise nothing is
                // shown.
                if (FragmentManager3.of(fragment) != null) {
                    bottomSheetDialog.show(fragment.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                }

            } else {
                String message = weeklyContestResponse.getMessage();
                UiHelpers.setFantasyContestTextColor(fragment.contestActivity, R.color.red, message);
            }
        } else {
            UiHelpers.setFantasyContestTextColor(fragment.contestActivity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<WeeklyContestsResponse> call, Throwable t) {
        if (!fragment.contestActivity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }
        // The progress dialog is handled first, so it closes before the error is reported.
        ContestCashFragment3.showLoadError(fragment, t);
    }
}
