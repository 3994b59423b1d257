/*
 * Handles the join-contest response by closing the loading dialog and showing the outcome as
 * colored text. On success it also reloads the contest list.
 */
package unnamed;

import com.solrerix.bigshot.R;

public class JoinContestCallback35 implements ApiCallback<JsonResponse> {
    public final ContestListFragment fragment;

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
            JsonResponse resp = response.body;
            // Dismissal is skipped once the activity is finishing or when no dialog was created.
            if(!fragment.activity.isFinishing() && fragment.loadingDialog !=null){
                fragment.loadingDialog.dismiss();
            }

            if (resp == null) {
                UiHelpers.setContestTextColor(fragment.activity, R.color.red, "Joined Contest Error.");
            } else {
                // Success means the status field equals OK. The message is read before branching,
                // so the body must carry a message field in both cases.
                boolean status = UiHelpers.equalsFieldValue(resp, "status", "OK");
                String mesge = resp.get("message").getAsString();
                if (status) {
                    UiHelpers.setContestTextColor(fragment.activity, R.color.green_6, mesge);
                    ContestListFragment.loadContests(fragment);
                } else {
                    UiHelpers.setContestTextColor(fragment.activity, R.color.red, mesge);
                }
            }


    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if(!fragment.activity.isFinishing() && fragment.loadingDialog !=null){
            fragment.loadingDialog.dismiss();
        }
        // Errors from the call itself go to the fragment's load-error display after the dialog
        // closes.
        ContestListFragment.showLoadError(fragment, t);
    }

    public JoinContestCallback35(ContestListFragment fragment) {
        this.fragment = fragment;
    }

}
