/*
 * Handles the response listing a player's teams for a weekly cash contest. On an OK status it
 * opens a bottom sheet of winnings; otherwise it shows a red message.
 */
package unnamed;

import com.solrerix.bigshot.R;

import java.util.ArrayList;

public class MatchListCallback4 implements ApiCallback<ContestListItem> {
    public final WeeklyContestCashFragment activity;

    public MatchListCallback4(WeeklyContestCashFragment weeklyContestCashFragment) {
        activity = weeklyContestCashFragment;
    }

    @Override
    public void onResponse(ApiCall<ContestListItem> call, ApiResponse9<ContestListItem> apiResponse) {
        ContestListItem response = apiResponse.body;
        // On both the success and failure paths, the progress dialog is dismissed only while the
        // host activity is not finishing.
        if (!activity.activity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }

        if (response != null) {
            if ("OK".equals(response.getStatus())) {

                // The team list is replaced, not merged, before it is handed to the sheet.
                activity.playerTeams = new ArrayList<>();
                activity.playerTeams.addAll(response.getPlayerTeams());

                androidx.fragment.app.DialogFragment bottomSheetDialog = new WinningsBottomSheet(activity.activity, activity.refreshCount, activity.playerTeams);

                // A fragment that is not added has no usable parent fragment manager. In that case
                // the sheet is built but never shown.
                if (activity.isAdded()) {
                    bottomSheetDialog.show(activity.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                }


            } else {
                // A non-OK status shows the server's own message, while a missing body shows the
                // fixed text "No records.".
                UiHelpers.setWeeklyContestTextColor(activity.activity, R.color.red, response.getMessage());
            }
        } else {
            UiHelpers.setWeeklyContestTextColor(activity.activity, R.color.red, "No records.");
        }

    }

    @Override
    public void onFailure(ApiCall<ContestListItem> call, Throwable throwable) {
        if (!activity.activity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
        // The fragment and the throwable are passed on for error reporting once the dialog has
        // been handled.
        WeeklyContestCashFragment.showLoadError(activity, throwable);
    }
}
