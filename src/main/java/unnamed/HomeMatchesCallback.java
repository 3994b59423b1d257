/*
 * Receives the match list reply for HomeFragment and always hides the fragment's loading indicator
 * first. It then shows the match recycler or the no-matches layout, never both at once. Matches go
 * to HomeFragment.applyMatches with the "MATCH" tag, and a failed call is also reported through
 * HomeFragment.showLoadError.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * The cricket home's upcoming matches (game type 0): hides the indicator that loadSeries showed,
 * then lists the matches, or shows the empty view for a failed, non-OK or empty reply.
 */
public class HomeMatchesCallback implements ApiCallback<MatchResponse> {
    public final HomeFragment fragment;
    public final boolean isRefresh;

    public HomeMatchesCallback(HomeFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    /**
     * A refresh is shown with the inline progress bar and a first load with the dialog, so
     * isRefresh picks which one to hide. The dialog is skipped if the activity is finishing.
     */
    public final void hideProgress() {
        if (isRefresh) {
            fragment.progressBar.setVisibility(View.GONE);
        } else if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(ApiCall<MatchResponse> call, ApiResponse9<MatchResponse> response) {
        hideProgress();
        MatchResponse body = response.body;
        // A null body or a non-OK status counts as an empty list, so a missing body, a bad status
        // and zero matches all fall to the empty view.
        List<MatchItem> matches = body != null && "OK".equals(body.getStatus()) ? body.getResult() : null;
        if (matches != null && matches.size() > 0) {
            HomeFragment.applyMatches(fragment, matches, "MATCH");
            fragment.matchRecycler.setVisibility(View.VISIBLE);
            fragment.noMatchesLayout.setVisibility(View.GONE);
        } else {
            fragment.noMatchesLayout.setVisibility(View.VISIBLE);
            fragment.matchRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(ApiCall<MatchResponse> call, Throwable t) {
        hideProgress();
        fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        fragment.matchRecycler.setVisibility(View.GONE);
        HomeFragment.showLoadError(fragment, t);
    }
}
