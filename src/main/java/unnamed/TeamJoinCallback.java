package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

/**
 * Result of joining a kabaddi contest with the chosen teams from ContestListFragment2 (or of creating
 * a private contest with the picked team from CreateTeamFragment): shows the server's message and
 * reloads the contest list (the picker goes back to it), or finishes the screen once the match has started.
 */
public class TeamJoinCallback implements ApiCallback<JsonResponse> {

    public final ContestListFragment2 fragment;
    /** Or the private-contest team picker's create-and-join (ConfirmTeamClickListener). */
    public final CreateTeamFragment picker;

    public TeamJoinCallback(ContestListFragment2 fragment) {
        this.fragment = fragment;
        this.picker = null;
    }

    /** The match's name, date, time, logos and the current date and time come with it; the message carries the code. */
    public TeamJoinCallback(CreateTeamFragment picker, String matchName, String matchDate, String matchTime,
                            String teamLogo1, String teamLogo2, String currentDate, String currentTime) {
        this.fragment = null;
        this.picker = picker;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        JsonResponse joinModel = response.body;
        ContestMainActivity activity = picker != null ? picker.contestActivity : fragment.activity;
        ProgressDialog progressDialog = picker != null ? picker.progressDialog : fragment.progressDialog;
        if (!activity.isFinishing() && progressDialog != null) {
            progressDialog.dismiss();
        }
        if (joinModel == null) {
            UiHelpers.setFantasyContestTextColor(activity, R.color.red, "Joined Contest Error.");
            return;
        }
        String message = joinModel.field("message").asString();
        if (UiHelpers.equalsFieldValue(joinModel, "status", "OK")) {
            UiHelpers.setFantasyContestTextColor(activity, R.color.green_6, message);
            if (UiHelpers.isTextEqualIgnoreCase(ContestMainActivity.timerText, "0 sec left")) {
                UiHelpers.setFantasyContestTextColor(activity, R.color.red, "Sorry, you're out of time");
                activity.finish();
            } else if (picker != null) {
                // Back past the picker and the two create steps to the contest list.
                activity.onBackPressed();
                activity.onBackPressed();
                activity.onBackPressed();
            } else {
                ContestListFragment2.loadContests(fragment);
            }
        } else {
            UiHelpers.setFantasyContestTextColor(activity, R.color.red, message);
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (picker != null) {
            if (!picker.contestActivity.isFinishing() && picker.progressDialog != null) picker.progressDialog.dismiss();
            CreateTeamFragment.showError(picker, t);
            return;
        }
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ContestListFragment2.showLoadError(fragment, t);
    }
}
