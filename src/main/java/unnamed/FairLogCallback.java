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
        fragment.loader.setVisibility(View.GONE);

        // Get response
        FairLogResponse responseData = response.body;
        if (responseData != null) {
            final String sts = responseData.getStatus();
            if ("".equals(sts)) {
                responseData.getResult().getTitle();
                responseData.getResult().getSubtitle();
                responseData.getResult().getDescription();
                responseData.getResult().getStartDate();
                responseData.getResult().getEndDate();
                List<FairLogItem> contestDetails = responseData.getResult().getFairLogs();
                if (!contestDetails.isEmpty()) {
                    if (fragment.currentPage == 1) {
                        fragment.lstGetFairLogDetails = new ArrayList<FairLogItem>();
                        fragment.isLastPage = false;
                    }
                    fragment.lstGetFairLogDetails.addAll(contestDetails);
                    List<FairLogItem> details = fragment.lstGetFairLogDetails;
                    if (details != null && details.size() > 0) {
                        fragment.toggleEmptyView(false);
                        FairLogAdapter adapter = (FairLogAdapter) fragment.rvGetFairLog.getAdapter();
                        fragment.mGetFairLogAdapter = adapter;
                        if (adapter != null && adapter.a() > 0) {
                            FairLogAdapter current = fragment.mGetFairLogAdapter;
                            current.items = fragment.lstGetFairLogDetails;
                            // Notify the adapter's observers of the new data.
                            current.b.b();
                        } else {
                            FairLogAdapter created = fragment.mGetFairLogAdapter =
                                    new FairLogAdapter(fragment.context, fragment.lstGetFairLogDetails);
                            fragment.rvGetFairLog.setAdapter(created);
                        }
                    } else {
                        fragment.toggleEmptyView(true);
                    }
                    fragment.rvGetFairLog.setNestedScrollingEnabled(true);
                    if (fragment.mGetFairLogAdapter.a() == fragment.lstGetFairLogDetails.get(
                            0).getTotalCount()) {
                        fragment.isLastPage = true;
                    }
                    fragment.isLoadingMore = true;
                } else {
                    if (fragment.currentPage == 1) {
                        fragment.toggleEmptyView(true);
                    }
                    fragment.isLastPage = true;
                }
            } else {
                final String msg = responseData.getMessage();
                final String sMessage = msg;
                ToastUtils.show(sMessage, fragment.getResources()
                        .getColor(R.color.red));
            }
        } else {
            final String msg = "Fair log  Error.";
            final String sMessage = msg;
            ToastUtils.show(sMessage, fragment.getResources()
                    .getColor(R.color.red));
        }
    }

    /**
     * API FAILURE RESPONSE.
     *
     */
    @Override
    public void onFailure(ApiCall<FairLogResponse> call, Throwable t) {
        fragment.loader.setVisibility(View.GONE);
        fragment.rvGetFairLog.setVisibility(View.GONE);
        int color;
        String message;
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            color = fragment.context.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = fragment.context.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }
}
