/*
 * Turns the reply to a create-contest request into an invite dialog, for either a series contest
 * or a match contest. The constructor used decides the mode: the series form sets fragment and
 * dateTime, and the match form sets matchFragment and invite. Every callback method checks
 * matchFragment first, so neither mode reads the other mode's null fields. Both paths dismiss the
 * progress dialog and show a missing body or a non-OK status in red. On success they show the
 * contest code in an invite dialog and then press back.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;

/**
 * Reply to creating a private team auction (CreateAucPrivateContest): the new contest's code opens in
 * the invite dialog, and the screen goes back to the series' contests. For a match's private
 * contest (PrivateContestFragment3, FE/CreatePrivateContest) the code opens in the match's invite
 * dialog and the screen goes back to the match's contests.
 */
public class CreateContestCallback implements ApiCallback<JsonResponse> {
    public final PrivateContestFragment5 fragment;
    public final String dateTime;
    public final PrivateContestFragment3 matchFragment;
    /**
     * The seven match header strings in constructor order; onMatchContest hands invite[0] to
     * invite[6] to InviteDialogFragment3 by position, so reordering either side swaps what the
     * dialog shows.
     */
    public final String[] invite;

    public CreateContestCallback(PrivateContestFragment5 fragment, String dateTime) {
        this.fragment = fragment;
        this.dateTime = dateTime;
        this.matchFragment = null;
        this.invite = null;
    }

    public CreateContestCallback(PrivateContestFragment3 fragment, String matchName, String matchDate, String matchTime,
                                 String team1Logo, String team2Logo, String currentDate, String currentTime) {
        this.fragment = null;
        this.dateTime = null;
        this.matchFragment = fragment;
        this.invite = new String[]{matchName, matchDate, matchTime, team1Logo, team2Logo, currentDate, currentTime};
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        // A non-null matchFragment marks match mode, where fragment is null, so this branch must
        // run before anything below touches fragment.
        if (matchFragment != null) {
            onMatchContest(response.body);
            return;
        }
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        JsonResponse body = response.body;
        // A null body shows the fixed "Create Contest Error." text, and a body whose status is not
        // "OK" shows its own message, so a non-OK reply is expected to carry one.
        if (body == null || !UiHelpers.equalsFieldValue(body, "status", "OK")) {
            UiHelpers.setAuctionSeriesTextColor(fragment.activity, R.color.red,
                    body != null ? body.get("message").getAsString() : "Create Contest Error.");
            return;
        }
        ToastUtils.show(body.get("message").getAsString());
        // In the series reply the code sits in the first object of the result array, so a
        // successful reply must hold at least one element.
        String code = ((JsonResponse) body.get("result").getAsJsonArray().get(0)).get("ContestCode").getAsString();
        // The toast is already shown, but the dialog and the back press need the fragment
        // attached, because getParentFragmentManager throws on a detached fragment.
        if (fragment.isAdded()) {
            // The dialog subtitle joins durationName and dateTime with one space: "Weekly" and
            // "Sat 8 PM" become "Weekly Sat 8 PM".
            DialogFragment invite = new InviteDialogFragment2(code, fragment.durationName + " " + dateTime);
            invite.show(fragment.getParentFragmentManager(), "FullScreenDialog");
            fragment.activity.onBackPressed();
        }
    }

    private void onMatchContest(JsonResponse body) {
        if (matchFragment.progressDialog != null) {
            matchFragment.progressDialog.dismiss();
        }
        if (body == null || !UiHelpers.equalsFieldValue(body, "status", "OK")) {
            UiHelpers.setContestTextColor(matchFragment.activity, R.color.red,
                    body != null ? body.get("message").getAsString() : "Create Contest Error.");
            return;
        }
        // The match reply carries the code as a plain string in result, not in an array as in the
        // series reply.
        String code = body.get("result").getAsString();
        if (matchFragment.isAdded()) {
            DialogFragment dialog = new InviteDialogFragment3(code, invite[0], invite[1], invite[2], invite[3], invite[4],
                    invite[5], invite[6]);
            dialog.show(matchFragment.getParentFragmentManager(), "FullScreenDialog");
            matchFragment.activity.onBackPressed();
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if (matchFragment != null) {
            if (matchFragment.progressDialog != null) {
                matchFragment.progressDialog.dismiss();
            }
            // Each screen formats failures with its own showError, after its dialog is dismissed.
            PrivateContestFragment3.showError(matchFragment, t);
            return;
        }
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        PrivateContestFragment5.showError(fragment, t);
    }
}
