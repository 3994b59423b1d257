/*
 * Fills the match home screen from the result of a contest-list request. Both callbacks first
 * close one progress indicator, chosen by hideProgressBar. An "OK" response copies the contests
 * into a new list and shows the match list. A non-OK status, a null body or a failure shows the
 * empty layout instead, and a failure also reports the error.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ContestListCallback3 implements ApiCallback<MatchResponse> {
    public final MatchHomeFragment fragment;
    /**
     * Chooses which indicator the callbacks close: true means the inline progress bar, false means
     * the progress dialog.
     */
    public final boolean hideProgressBar;

    public ContestListCallback3(MatchHomeFragment fragment, boolean hideProgressBar) {
        this.fragment = fragment;
        this.hideProgressBar = hideProgressBar;
    }


    @Override
    public void onResponse(ApiCall<MatchResponse> call, ApiResponse9<MatchResponse> response) {
        MatchResponse contestListResponse = response.body;
        if (hideProgressBar) {
            fragment.progressBar.setVisibility(View.GONE);
        } else if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }

        if (contestListResponse != null) {
            if ("OK".equals(contestListResponse.getStatus())) {
                //GET CONTEST ARRAY
                List<MatchResponse> contests = contestListResponse.getContests();
                // Initilaize Contest List
                List<MatchResponse> contestListList = new ArrayList<>();
                contestListList.clear();
                contestListList.addAll(contests);
                //SET MATCH LIST
                fragment.setMatchList(contestListList);
                fragment.matchList.setVisibility(View.VISIBLE);
                fragment.noMatchesLayout.setVisibility(View.GONE);
            } else {
                fragment.noMatchesLayout.setVisibility(View.VISIBLE);
                fragment.matchList.setVisibility(View.GONE);
            }
        } else {
            fragment.noMatchesLayout.setVisibility(View.VISIBLE);
            fragment.matchList.setVisibility(View.GONE);
        }
        // The inline progress bar is hidden on every response path, including the dialog case, so
        // it never stays visible after a reply.
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<MatchResponse> call, Throwable t) {
        if (hideProgressBar) {
            fragment.progressBar.setVisibility(View.GONE);
        } else if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }
        fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        fragment.matchList.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.GONE);
        // The error is reported only after the views have switched to the empty layout.
        MatchHomeFragment.showError(fragment, t);
    }
}
