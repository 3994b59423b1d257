/*
 * Handles the result of a paged fair log request for a PlayLogFragment, hiding the progress bar
 * first and then merging the returned items into the fragment's list and its RecyclerView adapter.
 * Page 1 replaces the list and later pages append to it. The loading flag becomes true when a page
 * is empty or when the adapter holds the total count reported by the first item, and canLoadMore
 * is set after any non-empty page. A non-OK status, a missing body or a failed call shows a red
 * toast.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

// Custom class for Fair Log API callback handling.
public class FairLogCallback implements ApiCallback<FairLogResponse> {
    public final PlayLogFragment fragment;

    public FairLogCallback(PlayLogFragment individualFragment) {
        fragment = individualFragment;
    }

    /**
     * API SUCCESS RESPONSE.
     *
     */
    @Override
    public void onResponse(ApiCall<FairLogResponse> call,
            ApiResponse9<FairLogResponse> response) {
        // Progress
        fragment.progressBar.setVisibility(View.GONE);

        // Get response
        FairLogResponse responseData = response.body;
        if (responseData != null) {
            final String sts = responseData.getStatus();
            if ("OK".equals(sts)) {
                // These getter results are discarded; only the item list below is used.
                responseData.getResult().getTitle();
                responseData.getResult().getSubtitle();
                responseData.getResult().getDescription();
                responseData.getResult().getStartDate();
                responseData.getResult().getEndDate();
                List<FairLogItem> contestDetails = responseData.getResult().getFairLogs();
                if (!contestDetails.isEmpty()) {
                    // Page 1 starts a fresh list and clears the loading flag; on a later page the
                    // list must already exist or addAll throws NullPointerException.
                    if (fragment.page == 1) {
                        fragment.items = new ArrayList<FairLogItem>();
                        fragment.loading = false;
                    }
                    fragment.items.addAll(contestDetails);
                    List<FairLogItem> details = fragment.items;
                    if (details != null && details.size() > 0) {
                        fragment.setListHidden(false);
                        PlayLogAdapter adapter = (PlayLogAdapter) fragment.recyclerView.getAdapter();
                        fragment.logAdapter = adapter;
                        // An existing adapter that already has items is pointed at the fragment's
                        // list and refreshed; otherwise a new adapter is built from that list and
                        // attached.
                        if (adapter != null && adapter.getItemCount() > 0) {
                            PlayLogAdapter current = fragment.logAdapter;
                            current.items = fragment.items;
                            // Notify the adapter's observers of the new data.
                            current.notifyDataSetChanged();
                        } else {
                            PlayLogAdapter created = fragment.logAdapter =
                                    new PlayLogAdapter(fragment.activity, fragment.items);
                            fragment.recyclerView.setAdapter(created);
                        }
                    } else {
                        fragment.setListHidden(true);
                    }
                    fragment.recyclerView.setNestedScrollingEnabled(true);
                    // Loading becomes true once the adapter shows as many items as the first
                    // item's total count, for example 40 shown of a total of 40.
                    if (fragment.logAdapter.getItemCount() == fragment.items.get(
                            0).getTotalCount()) {
                        fragment.loading = true;
                    }
                    fragment.canLoadMore = true;
                } else {
                    // An empty first page hides the list, while an empty later page leaves the
                    // shown items in place; either way loading becomes true.
                    if (fragment.page == 1) {
                        fragment.setListHidden(true);
                    }
                    fragment.loading = true;
                }
            } else {
                final String msg = responseData.getMessage();
                final String sMessage = msg;
                ToastUtils.show(sMessage, fragment.getResources()
                        .getColor(R.color.red));
            }
        } else {
            final String msg = "Fair log  Error.";
            ToastUtils.show(msg, fragment.getResources()
                    .getColor(R.color.red));
        }
    }

    /**
     * API FAILURE RESPONSE.
     *
     */
    @Override
    public void onFailure(ApiCall<FairLogResponse> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        // On failure the list is hidden as well as the progress bar.
        fragment.recyclerView.setVisibility(View.GONE);
        int color;
        String message;
        // Only an IOException that is not a timeout gets the connection message; timeouts and
        // every other error get the generic one, both shown in red.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }
}
