package unnamed;

import com.solrerix.bigshot.R;

import java.util.ArrayList;

/**
 * Fetches the joined and available teams and shows them in a PointsBreakupSheet2 bottom sheet.
 * Errors go to the contest screen's red text.
 */
public class WeeklyContestsCallback implements ApiCallback<WeeklyContestsResponse> {
    public final ContestCashFragment3 activity;

    public WeeklyContestsCallback(ContestCashFragment3 activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<WeeklyContestsResponse> call, ApiResponse9<WeeklyContestsResponse> response) {
        WeeklyContestsResponse weeklyContestResponse = response.body;
        // The dialog is touched only while the host activity is not finishing.
        if (!activity.contestActivity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
        if (weeklyContestResponse != null) {
            if ("OK".equals(weeklyContestResponse.getStatus())) {

                // Fresh lists mean the sheet shows only this response's teams.
                activity.joinedTeams = new ArrayList<>();
                activity.joinedTeams.addAll(weeklyContestResponse.getData().getJoinedTeams());
                activity.availableTeams = new ArrayList<>();
                activity.availableTeams.addAll(weeklyContestResponse.getData().getAvailableTeams());
                PointsBreakupSheet2 bottomSheetDialog = new PointsBreakupSheet2(activity.contestActivity, activity.joinedTeams, activity.availableTeams);
                // Without a fragment manager the sheet is built but never shown.
                if (FragmentManager3.of(activity) != null) {
                    bottomSheetDialog.show(activity.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                }

            } else {
                String message = weeklyContestResponse.getMessage();
                UiHelpers.setFantasyContestTextColor(activity.contestActivity, R.color.red, message);
            }
        } else {
            UiHelpers.setFantasyContestTextColor(activity.contestActivity, R.color.red, "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<WeeklyContestsResponse> call, Throwable t) {
        if (!activity.contestActivity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
        ContestCashFragment3.showLoadError(activity, t);
    }
}
