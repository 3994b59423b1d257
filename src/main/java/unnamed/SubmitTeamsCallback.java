/*
 * Handles the server's answer to a weekly join with chosen teams, for exactly one of two screens:
 * the constructor used decides which fragment is non-null, and every step takes its activity,
 * progress dialog, reload and error display from that fragment. The progress dialog is closed
 * first on both the answer and the failure path. An "OK" status shows the server's message in
 * green and reloads that screen's data; any other status shows it in red, and a missing body shows
 * a fixed red error.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

/**
 * Reply of a weekly join with chosen teams (FE/WeeklyJoinContests) from the contest screen
 * (WeeklyContestCashFragment.submitTeams) or the "view more" list (ContestListFragment5): closes the
 * progress dialog, shows the server's message and reloads the screen after a join.
 */
public class SubmitTeamsCallback implements ApiCallback<JsonResponse> {
    /**
     * Exactly one of these two is non-null, fixed by the constructor used; every helper below
     * tests cashFragment first and falls back to listFragment.
     */
    public final WeeklyContestCashFragment cashFragment;
    public final ContestListFragment5 listFragment;

    public SubmitTeamsCallback(WeeklyContestCashFragment fragment) {
        this.cashFragment = fragment;
        this.listFragment = null;
    }

    public SubmitTeamsCallback(ContestListFragment5 fragment) {
        this.cashFragment = null;
        this.listFragment = fragment;
    }

    private WeeklyContestActivity activity() {
        return cashFragment != null ? cashFragment.activity : listFragment.activity;
    }

    private void dismiss() {
        android.app.ProgressDialog dialog = cashFragment != null ? cashFragment.progressDialog : listFragment.progressDialog;
        // Nothing is dismissed once the activity is finishing, or when the fragment holds no
        // dialog.
        if (!activity().isFinishing() && dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        dismiss();
        JsonResponse body = response.body;
        if (body == null) {
            UiHelpers.setWeeklyContestTextColor(activity(), R.color.red, "Joined Contest Error.");
            return;
        }
        // A reply without a message key shows an empty text instead of failing.
        String message = body.has("message") ? body.get("message").getAsString() : "";
        if (UiHelpers.equalsFieldValue(body, "status", "OK")) {
            UiHelpers.setWeeklyContestTextColor(activity(), R.color.green_6, message);
            if (cashFragment != null) {
                WeeklyContestCashFragment.loadContestData(cashFragment);
            } else {
                ContestListFragment5.loadContests(listFragment);
            }
        } else {
            UiHelpers.setWeeklyContestTextColor(activity(), R.color.red, message);
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        dismiss();
        if (cashFragment != null) {
            WeeklyContestCashFragment.showLoadError(cashFragment, t);
        } else {
            ContestListFragment5.showLoadError(listFragment, t);
        }
    }
}
