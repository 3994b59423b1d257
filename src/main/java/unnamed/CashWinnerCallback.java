/*
 * Receives the contest winners for ContestCashFragment2, replaces the fragment's contestTeams with
 * them and shows them in a WinningsBottomSheet. A missing body or a refusal sets red contest text,
 * and a network failure goes to the fragment's showError. Both paths first dismiss the progress
 * dialog, unless the activity is finishing.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;

import java.util.ArrayList;

/**
 * The prize breakup of ContestCashFragment2's contest (FE/GetMatchContestsWinners): on "OK" the
 * rows open in a WinningsBottomSheet under the contest's prize pool.
 */
public class CashWinnerCallback implements ApiCallback<ContestListItem> {
    public final ContestCashFragment2 fragment;

    public CashWinnerCallback(ContestCashFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ContestListItem> call, ApiResponse9<ContestListItem> response) {
        ContestListItem body = response.body;
        if (!fragment.contestActivity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        if (body == null) {
            UiHelpers.setContestTextColor(fragment.contestActivity, R.color.red, "No records.");
        } else if ("OK".equals(body.getStatus())) {
            // A fresh list replaces contestTeams on each reply, so a repeated request shows only
            // this reply's rows.
            fragment.contestTeams = new ArrayList<>();
            fragment.contestTeams.addAll(body.getItems());
            // selectedTeamId holds the contest's winning price (set by ContestRecordCallback).
            DialogFragment sheet = new WinningsBottomSheet(fragment.contestActivity, fragment.selectedTeamId, fragment.contestTeams);
            // The sheet is shown only while the fragment is attached, because
            // getParentFragmentManager throws for a fragment that is not attached.
            if (fragment.isAdded()) {
                sheet.show(fragment.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
            }
        } else {
            UiHelpers.setContestTextColor(fragment.contestActivity, R.color.red, body.getMessage());
        }
    }

    @Override
    public void onFailure(ApiCall<ContestListItem> call, Throwable t) {
        if (!fragment.contestActivity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ContestCashFragment2.showError(fragment, t);
    }
}
