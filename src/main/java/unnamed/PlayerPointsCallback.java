/*
 * Handles the result of a live-match request for HomeFragment2. On both success and failure it
 * first hides whichever loading indicator was used, either the progress bar or, while the activity
 * is still alive, the progress dialog. It then shows either the match list or the no-matches
 * layout. A null body or a status other than "OK" counts as no matches; a failure also passes the
 * throwable to the fragment's load-error handler.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class PlayerPointsCallback implements ApiCallback<LiveMatch> {

    public final HomeFragment2 fragment;

    /**
     * Chooses the indicator to hide: true means the inline progress bar, false means the progress
     * dialog.
     */
    public final boolean useLoaderView;

    public PlayerPointsCallback(HomeFragment2 fragment2, boolean loaderView) {
        this.fragment = fragment2;
        this.useLoaderView = loaderView;
    }

    @Override
    public void onResponse(ApiCall<LiveMatch> call, ApiResponse9<LiveMatch> response) {
        LiveMatch multiMatchBean = response.body;

        // hiding progress bar
        if (useLoaderView) {
            this.fragment.progressBar.setVisibility(View.GONE);
        } else {
            // The dialog is dismissed only while the activity is not finishing, and only if one
            // was created.
            if (!this.fragment.activity.isFinishing()) {
                if (this.fragment.progressDialog != null) {
                    this.fragment.progressDialog.dismiss();
                }
            }
        }

        if (multiMatchBean != null) {
            if ("OK".equals(multiMatchBean.getStatus())) {
                // Copies the results into a fresh list before handing them to the fragment's
                // adapter.
                ArrayList matchesList = new ArrayList();
                matchesList.clear();
                matchesList.addAll(multiMatchBean.getResults());

                this.fragment.setMatchAdapter(matchesList);
                this.fragment.matchesList.setVisibility(View.VISIBLE);
                this.fragment.noMatchesLayout.setVisibility(View.GONE);
            } else {
                this.fragment.noMatchesLayout.setVisibility(View.VISIBLE);
                this.fragment.matchesList.setVisibility(View.GONE);
            }

        } else {
            this.fragment.noMatchesLayout.setVisibility(View.VISIBLE);
            this.fragment.matchesList.setVisibility(View.GONE);
        }

        // Hides the progress bar again whichever indicator was used, so it never stays visible
        // after a response.
        fragment.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(ApiCall<LiveMatch> call, Throwable t) {
        if (useLoaderView) {
            this.fragment.progressBar.setVisibility(View.GONE);
        } else {
            if (!this.fragment.activity.isFinishing()) {
                if (this.fragment.progressDialog != null) {
                    this.fragment.progressDialog.dismiss();
                }
            }
        }
        this.fragment.noMatchesLayout.setVisibility(View.VISIBLE);
        this.fragment.matchesList.setVisibility(View.GONE);

        this.fragment.progressBar.setVisibility(View.GONE);
        HomeFragment2.showLoadError(this.fragment, t);
    }
}
