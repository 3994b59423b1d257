package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

/**
 * Result of joining a kabaddi contest with the chosen teams from ContestListFragment2: shows the
 * server's message and reloads the contest list, or finishes the screen once the match has started.
 */
public class TeamJoinCallback implements ApiCallback<JsonResponse> {

    public final ContestListFragment2 fragment;

    public TeamJoinCallback(ContestListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse joinModel = response.body;
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        if (joinModel == null) {
            UiHelpers.setFantasyContestTextColor(fragment.activity, R.color.red, "Joined Contest Error.");
            return;
        }
        String message = joinModel.field("message").asString();
        if (UiHelpers.equalsFieldValue(joinModel, "status", "OK")) {
            UiHelpers.setFantasyContestTextColor(fragment.activity, R.color.green_6, message);
            if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                UiHelpers.setFantasyContestTextColor(fragment.activity, R.color.red, "Sorry, you're out of time");
                fragment.activity.finish();
            } else {
                ContestListFragment2.loadContests(fragment);
            }
        } else {
            UiHelpers.setFantasyContestTextColor(fragment.activity, R.color.red, message);
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ContestListFragment2.showLoadError(fragment, t);
    }
}
