package unnamed;

import android.view.View;

import java.util.List;

/**
 * The cricket home's draft matches (game type 4): hides the indicator that loadSeries showed, then
 * lists the matches that have draft slots (a tap opens the match's draft schedule), or shows the
 * empty view for a failed, non-OK or empty reply.
 */
public class SeriesMatchesCallback implements ApiCallback<MatchPlayResponse> {
    public final HomeFragment fragment;
    public final boolean isRefresh;

    public SeriesMatchesCallback(HomeFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    public final void hideProgress() {
        if (isRefresh) {
            fragment.progressBar.setVisibility(View.GONE);
        } else if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(ApiCall<MatchPlayResponse> call, ApiResponse9<MatchPlayResponse> response) {
        hideProgress();
        MatchPlayResponse body = response.body;
        List<MatchPlay> matches = body != null && "OK".equals(body.getStatus()) ? body.getResult() : null;
        if (matches != null && matches.size() > 0) {
            HomeFragment.applyMatches(fragment, matches, "DRAFT");
            fragment.matchRecycler.setVisibility(View.VISIBLE);
            fragment.noMatchesLayout.setVisibility(View.GONE);
        } else {
            fragment.noMatchesLayout.setVisibility(View.VISIBLE);
            fragment.matchRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(ApiCall<MatchPlayResponse> call, Throwable t) {
        hideProgress();
        fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        fragment.matchRecycler.setVisibility(View.GONE);
        HomeFragment.showLoadError(fragment, t);
    }
}
