/*
 * Handles the series list response for MyMatchesFragment through that fragment's static activity.
 * It dismisses the loading dialog unless the activity is finishing. An OK status with non-empty
 * results shows the series in a ContestSeriesAdapter; anything else shows the no-matches layout. A
 * failed call shows the same empty state and passes the error to showLoadError. matchesLayout is
 * hidden on every path.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

public class ShopListCallback implements ApiCallback<SeriesResponse> {

    public final MyMatchesFragment fragment;

    public ShopListCallback(MyMatchesFragment myMatchesFragment) {
        this.fragment = myMatchesFragment;
    }

    @Override
    public void onResponse(ApiCall<SeriesResponse> apiCall, ApiResponse9<SeriesResponse> apiResponse9) {
        SeriesResponse result = apiResponse9.body;
        // The dialog is dismissed first so it goes away whether or not the body is usable.
        if (!MyMatchesFragment.activity.isFinishing()) {
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        // The order keeps a null body from reaching getStatus and reads getResult only for an OK
        // response; an empty list is treated like an error.
        if (result == null || !"OK".equals(result.getStatus()) || result.getResult().size() <= 0) {
            fragment.matchesLayout.setVisibility(View.GONE);
            fragment.seriesRecycler.setVisibility(View.GONE);
            fragment.noMatchesLayout.setVisibility(View.VISIBLE);
            return;
        }
        fragment.seriesRecycler.setAdapter(new ContestSeriesAdapter(MyMatchesFragment.activity, result.getResult(), fragment));
        fragment.matchesLayout.setVisibility(View.GONE);
        fragment.seriesRecycler.setVisibility(View.VISIBLE);
        fragment.noMatchesLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<SeriesResponse> apiCall, Throwable t) {
        if (!MyMatchesFragment.activity.isFinishing()) {
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        fragment.matchesLayout.setVisibility(View.GONE);
        fragment.seriesRecycler.setVisibility(View.GONE);
        fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        MyMatchesFragment.showLoadError(fragment, t);
    }
}
