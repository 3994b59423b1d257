/*
 * Handles the result of a match-list request for a contest and first closes the fragment's
 * progress dialog. On an OK status it replaces the fragment's pagedContests with the returned data
 * and shows a winnings bottom sheet built from that list and the contest's winning price. A non-OK
 * status or an empty body shows a red message instead, and failures go to the fragment's error
 * display.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;

import java.util.ArrayList;

public class BottomSheetCallback implements ApiCallback<MatchListBody> {

    public final ContestListFragment5 fragment;
    public final Contest2 dataSource;

    @Override
    public void onFailure(ApiCall<MatchListBody> call,Throwable t) {
        // The dialog is touched only while the host activity is not finishing, because its window
        // may already be going away. The error is reported either way.
        if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }
            ContestListFragment5.showLoadError(fragment, t);

    }

    @Override
    public void onResponse(ApiCall<MatchListBody> call,ApiResponse9<MatchListBody> response) {
        MatchListBody matchListResponse = response.body;
        if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }
        if (matchListResponse != null) {
            if ("OK".equals(matchListResponse.getStatus())) {
                // A fresh list on each response keeps a previous response's contests from staying
                // alongside the new ones.
                fragment.pagedContests = new ArrayList<>();
                fragment.pagedContests.addAll(matchListResponse.getData());
                DialogFragment bottomSheetFragment = new WinningsBottomSheet(fragment.activity, dataSource.getWinningPrice(),
                    fragment.pagedContests);
                // The sheet is shown only while the fragment is attached, because
                // getParentFragmentManager throws when the fragment is not attached.
                if (fragment.isAdded()) {
                    bottomSheetFragment.show(fragment.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                }

            } else {
                String message = matchListResponse.getMessage();

                UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, message);

            }
        } else {

            UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, "No records.");
        }
    }

    public BottomSheetCallback(ContestListFragment5 contestListFragment, Contest2 contest) {
        this.fragment = contestListFragment;
        this.dataSource = contest;
    }
}
