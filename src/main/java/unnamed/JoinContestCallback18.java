/*
 * Handles the reply to one contest's prize-breakup request. Both callbacks first dismiss the
 * fragment's progress dialog unless the host activity is finishing. A missing body or any status
 * other than "OK" shows a red message, and a failed call shows a fixed one.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;

/**
 * The prize breakup of a row of the match's contest list (SubmitClickListener2): on "OK" the
 * ranks open in a WinningsBottomSheet under the contest's prize pool.
 */
public class JoinContestCallback18 implements ApiCallback<ContestListItem> {
    public final ContestListFragment4 fragment;
    public final ContestItem2 contest;

    public JoinContestCallback18(ContestListFragment4 fragment, ContestItem2 contest) {
        this.fragment = fragment;
        this.contest = contest;
    }

    @Override
    public void onResponse(ApiCall<ContestListItem> call, ApiResponse9<ContestListItem> response) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ContestListItem body = response.body;
        if (body == null) {
            UiHelpers.setContestTextColor(fragment.activity, R.color.red, "No records.");
        } else if ("OK".equals(body.getStatus())) {
            // A null prize pool is passed as 0 rather than unboxed, which would throw a
            // NullPointerException.
            DialogFragment sheet = new WinningsBottomSheet(fragment.activity,
                    contest.getPricePool() == null ? 0 : contest.getPricePool(), body.getItems());
            // The sheet is shown only while the fragment is attached, because
            // getParentFragmentManager throws IllegalStateException otherwise.
            if (fragment.isAdded()) {
                sheet.show(fragment.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
            }
        } else {
            UiHelpers.setContestTextColor(fragment.activity, R.color.red, body.getMessage());
        }
    }

    @Override
    public void onFailure(ApiCall<ContestListItem> call, Throwable t) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        UiHelpers.setContestTextColor(fragment.activity, R.color.red, "Oops something went wrong");
    }
}
