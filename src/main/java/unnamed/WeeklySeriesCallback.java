/*
 * Takes the reply for the home's list of game weeks and hides the progress indicator that request
 * used. It then either sets a fresh UpcomingMatchesAdapter on HomeFragment's match list or shows
 * the empty layout instead. A failed call also shows the empty layout and passes the error to
 * HomeFragment.showLoadError.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * The home's weekly games (game type 1): the game weeks open to join; a tap opens the week's
 * contests (UpcomingMatchesAdapter's WeeklyContestClickListener). A failed, non-OK or empty reply
 * shows the empty view.
 */
public class WeeklySeriesCallback implements ApiCallback<WeeklySeriesListResponse> {
    public final HomeFragment fragment;
    public final boolean isRefresh;

    public WeeklySeriesCallback(HomeFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    /**
     * isRefresh picks the indicator: the inline progress bar on a refresh, otherwise the progress
     * dialog, which is dismissed only while the activity is not finishing.
     */
    public final void hideProgress() {
        if (isRefresh) {
            fragment.progressBar.setVisibility(View.GONE);
        } else if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(ApiCall<WeeklySeriesListResponse> call, ApiResponse9<WeeklySeriesListResponse> response) {
        hideProgress();
        WeeklySeriesListResponse body = response.body;
        // A null body, a status other than exactly "OK" or a null result all become null, so the
        // single check below sends each of them to the empty layout.
        List<MatchResponse> weeks = body != null && "OK".equals(body.getStatus()) ? body.getResult() : null;
        if (weeks != null && !weeks.isEmpty()) {
            fragment.matchRecycler.setAdapter(new UpcomingMatchesAdapter(fragment.activity, weeks, fragment));
            fragment.matchRecycler.setVisibility(View.VISIBLE);
            fragment.noMatchesLayout.setVisibility(View.GONE);
        } else {
            fragment.noMatchesLayout.setVisibility(View.VISIBLE);
            fragment.matchRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(ApiCall<WeeklySeriesListResponse> call, Throwable t) {
        hideProgress();
        fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        fragment.matchRecycler.setVisibility(View.GONE);
        HomeFragment.showLoadError(fragment, t);
    }
}
