package unnamed;

import com.solrerix.bigshot.R;

/**
 * Handles the reply to joining a contest from the match's contest list (ContestListFragment4):
 * status "OK" is a join, shown in green, and the list is loaded again so the counts move; any other
 * status shows the server's message in red.
 */
public class ContestListJoinCallback implements ApiCallback<JsonResponse> {
    public final ContestListFragment4 fragment;

    public ContestListJoinCallback(ContestListFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        JsonResponse body = response.body;
        if (body == null) {
            UiHelpers.setContestTextColor(fragment.activity, R.color.red, "Joined Contest Error.");
        } else if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
            UiHelpers.setContestTextColor(fragment.activity, R.color.green_6, body.get("message").getAsString());
            ContestListFragment4.loadContests(fragment, fragment.selectedTab);
        } else {
            UiHelpers.setContestTextColor(fragment.activity, R.color.red, body.get("message").getAsString());
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ContestListFragment4.showLoadError(fragment, t);
    }
}
