/*
 * Handles the reply to a weekly-contest join request for a WeeklyContestFragment. Both paths first
 * dismiss the fragment's progress dialog, if one exists and the activity is not finishing. If the
 * body's status field equals OK, the message is shown in green and the contests are reloaded. If
 * the status is anything else, the message is shown in red. A missing body shows a fixed red
 * error, and a call failure goes to the fragment's load-error handler.
 */
package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;

public class JoinContestCallback29 implements ApiCallback<JsonResponse> {
    public final WeeklyContestFragment fragment;


    public JoinContestCallback29(WeeklyContestFragment fragment) {
        this.fragment = fragment;


    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse body = response.body;
        if (!fragment.activity.isFinishing()) {
            ProgressDialog dialog = fragment.progressDialog;
            if (dialog != null)
                dialog.dismiss();

        }
        if (body != null) {
            boolean status = UiHelpers.equalsFieldValue(body, "status", "OK");
            String message = body.get("message").getAsString();
            if (status) {
                UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.green_6, message);
                // The reload uses fragment.selectedTab, so the list being viewed is the one
                // refreshed.
                WeeklyContestFragment.loadContests(fragment, fragment.selectedTab);
            } else {
                UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, message);

            }
        } else {
            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, "Joined Contest Error.");

        }

    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (!fragment.activity.isFinishing()) {
            ProgressDialog dialog = fragment.progressDialog;
            if (dialog != null)
                dialog.dismiss();

        }
        WeeklyContestFragment.showLoadError(fragment, t);


    }
}
