/*
 * Handles the reply to a prize-rank request made from the contest list. It first closes the
 * fragment's progress dialog. On an OK status it copies the results into the fragment's team list
 * and shows them in a bottom sheet for the chosen contest. Any other status shows the server
 * message in red, and an empty body shows "No records." in red. A transport failure goes to the
 * fragment's shared error handler.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import com.solrerix.bigshot.R;

import java.util.ArrayList;

public class ContestSheetCallback implements ApiCallback<PrizeRankResponse> {
    public final ContestListFragment2 fragment;
    public final ContestItem sourceData;

    public ContestSheetCallback(ContestListFragment2 fragment, ContestItem sourceData) {
        this.fragment = fragment;
        this.sourceData = sourceData;
    }

    @Override
    public void onResponse(ApiCall<PrizeRankResponse> call, ApiResponse9<PrizeRankResponse> response) {
        PrizeRankResponse body = response.body;
        // Dismissal is skipped once the activity is finishing, so a late reply does not act on a
        // closing screen.
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) fragment.progressDialog.dismiss();
        if (body != null) {
            if ("OK".equals(body.getStatus())) {
                // A fresh list replaces the previous one rather than being appended to, so rows
                // from an earlier request are not mixed in.
                fragment.teamList = new ArrayList<>();
                fragment.teamList.addAll(body.getResults());
                DialogFragment sheet = new ContestSheetDialog(fragment.activity, String.valueOf(sourceData.getContestId()), fragment.teamList);
                // The sheet is shown only when a fragment manager can be obtained; otherwise the
                // list is still stored but nothing appears.
                if (FragmentManager3.of(fragment) != null) sheet.show(FragmentManager3.of(fragment).manager, "Bottom Sheet Dialog Fragment");
            } else {
                String msg = body.getMessage();
                UiHelpers.setFantasyContestTextColor(fragment.activity, R.color.red, msg);
            }
        } else {
            String msg2 = "No records.";
            UiHelpers.setFantasyContestTextColor(fragment.activity, R.color.red, msg2);
        }
    }

    @Override
    public void onFailure(ApiCall<PrizeRankResponse> call, Throwable throwable) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) fragment.progressDialog.dismiss();
        ContestListFragment2.showLoadError(fragment, throwable);
    }
}
