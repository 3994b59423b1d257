/*
 * Handles the join reply for ContestListFragment6. It first closes the progress dialog, which is
 * skipped while the activity is finishing. An OK status shows the server's message in green and
 * reloads the contests of fragment.selectedTab. Any other reply shows a red message and leaves the
 * list as it was, and a failed call goes to showLoadError.
 */
package unnamed;

import com.solrerix.bigshot.R;

/**
 * The reply to joining a kabaddi contest with the chosen teams (ContestListFragment6.joinWithTeams):
 * the server's message, then the list again with the new counts.
 */
public class TeamsJoinedCallback implements ApiCallback<ApiResponse6> {
    public final ContestListFragment6 fragment;

    public TeamsJoinedCallback(ContestListFragment6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse6> call, ApiResponse9<ApiResponse6> response) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ApiResponse6 body = response.body;
        if (body != null && "OK".equals(body.getStatus())) {
            UiHelpers.setFantasyContestTextColor(fragment.activity, R.color.green_6, body.getMessage());
            ContestListFragment6.loadContests(fragment, fragment.selectedTab);
        } else {
            // A null body has no message of its own, so the fixed text "Joined Contest Error." is
            // shown.
            UiHelpers.setFantasyContestTextColor(fragment.activity, R.color.red, body == null ? "Joined Contest Error." : body.getMessage());
        }
    }

    @Override
    public void onFailure(ApiCall<ApiResponse6> call, Throwable t) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ContestListFragment6.showLoadError(fragment, t);
    }
}
