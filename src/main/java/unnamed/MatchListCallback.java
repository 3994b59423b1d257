/*
 * Handles the series-list response for a MyMatchesFragment. It dismisses the fragment's progress
 * dialog, then shows either the series list or the no-matches layout, and it hides matchesLayout
 * on every path. The dialog is read from the fragment, but the finishing check uses the static
 * activity held by MyMatchesFragment.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import java.util.List;

public class MatchListCallback implements ApiCallback<SeriesResponse> {
    @Override
    public void onResponse(ApiCall<SeriesResponse> call1, ApiResponse9<SeriesResponse> response) {
        SeriesResponse seriesResponse = response.body;

        // Skips dismissal when the activity is finishing or the dialog is null.
        if (!MyMatchesFragment.activity.isFinishing()) {
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        if (seriesResponse != null) {
            // Needs both status "OK" (compared null-safely) and at least one result. Anything
            // else, including an empty list, shows the no-matches layout.
            if ("OK".equals(seriesResponse.getStatus()) && (seriesResponse.getResult().size() > 0)) {
                List<SeriesResponse> series = seriesResponse.getResult();
                ContestSeriesAdapter matchesAdapter = new ContestSeriesAdapter(MyMatchesFragment.activity, series, fragment);
                fragment.seriesRecycler.setAdapter(matchesAdapter);

                fragment.matchesLayout.setVisibility(View.GONE);
                fragment.seriesRecycler.setVisibility(View.VISIBLE);
                fragment.noMatchesLayout.setVisibility(View.GONE);
            } else {
                fragment.matchesLayout.setVisibility(View.GONE);
                fragment.seriesRecycler.setVisibility(View.GONE);
                fragment.noMatchesLayout.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.matchesLayout.setVisibility(View.GONE);
            fragment.seriesRecycler.setVisibility(View.GONE);
            fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(ApiCall<SeriesResponse> call, Throwable error) {
        if (!MyMatchesFragment.activity.isFinishing()) {
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        fragment.matchesLayout.setVisibility(View.GONE);
        fragment.seriesRecycler.setVisibility(View.GONE);
        fragment.noMatchesLayout.setVisibility(View.VISIBLE);

        // After the layouts are switched, the error goes to the fragment class's static handler.
        MyMatchesFragment.showLoadError(fragment, error);
    }

    /**
     * Set in the constructor and read by both callbacks.
     */
    public final MyMatchesFragment fragment;

    public MatchListCallback(MyMatchesFragment fragment) {
        this.fragment = fragment;
    }
}
