/*
 * Handles the prize rank reply for a contest chosen on ContestListFragment6. It hides the progress
 * dialog if the activity is still running. On an "OK" status it stores the results on the fragment
 * and opens a ContestSheetDialog with the contest's winning price. Other statuses show the reply's
 * message and an empty body shows "No records.", both in red through UiHelpers, while failures go
 * to showLoadError.
 */
package unnamed;

import android.app.ProgressDialog;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;

import java.util.ArrayList;

public class ListResponseCallback implements ApiCallback<PrizeRankResponse> {

    public final ContestListFragment6 owner;
    public final ContestItem request;

    public ListResponseCallback(ContestListFragment6 owner,
            final ContestItem request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onResponse(ApiCall<PrizeRankResponse> call, ApiResponse9<PrizeRankResponse> rors) {
        PrizeRankResponse resBody = rors.body;
        // A finishing activity is left alone, so the dialog is not dismissed during teardown.
        if (!owner.activity.isFinishing()) {
            ProgressDialog progressDialog = owner.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        if (resBody != null) {
            // KBFE/GetMatchContestsWinners answers "OK", as its other readers (ContestSheetCallback) test.
            if ("OK".equals(resBody.getStatus())) {
                // A new list replaces any earlier one, so results from a previous contest never
                // mix with these.
                owner.leagueTeams = new ArrayList<>();
                owner.leagueTeams.addAll(resBody.getResults());
                DialogFragment bottomSheetDialog
                        = new ContestSheetDialog(owner.activity, String.valueOf(request.getWiningPrice()),
                        owner.leagueTeams);
                // The sheet opens only when FragmentManager3.of(owner) returns non-null; otherwise
                // the results are stored but nothing is shown.
                if (FragmentManager3.of(owner) != null) {
                    bottomSheetDialog.show(owner.getParentFragmentManager(),
                            "Bottom Sheet Dialog Fragment");
                }
            } else {
                String repsMsg = resBody.getMessage();
                UiHelpers.setFantasyContestTextColor(owner.activity, R.color.red,
                        repsMsg);
            }
        } else {
            UiHelpers.setFantasyContestTextColor(owner.activity, R.color.red,
                    "No records.");
        }
    }

    @Override
    public void onFailure(ApiCall<PrizeRankResponse> call, Throwable t) {
        if (!owner.activity.isFinishing()) {
            ProgressDialog progressDialog = owner.progressDialog;
            if (progressDialog != null) progressDialog.dismiss();
        }
        ContestListFragment6.showLoadError(owner, t);
    }
}
