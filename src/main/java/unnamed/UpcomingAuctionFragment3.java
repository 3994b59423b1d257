/*
 * Lists the user's joined auctions whose status is L, taken each time the fragment resumes from
 * the series list held statically on MyJoinedAuctionFragment. A swipe refresh sends a new request,
 * and its response goes to AuctionListCallback. Scroll position is tracked so that a rebuilt list
 * reopens where the user was. Tapping an auction opens its dashboard. Tapping its winners fetches
 * the prize breakup and shows it in a bottom sheet, and showError turns request failures into red
 * toasts.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UpcomingAuctionFragment3 extends Fragment implements ViewClickListener, AuctionListAdapter.ItemClickListener
{
    public Button retryButton;
    public ProgressBar loadingBar;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public AuctionListAdapter adapter;
    public List<ApiResult> auctionList;
    public LinearLayoutManager layoutManager;
    /**
     * The first visible row, updated on every scroll and restored by showAuctions after it
     * replaces the adapter.
     */
    public int scrollPosition;
    public SwipeRefreshLayout refreshLayout;
    public ProgressDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cw_fragment_upcoming_auction, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclermyMachesUpcoming);
        emptyView = (LinearLayout) view.findViewById(R.id.llNOUpcomingMatches);
        retryButton = (Button) view.findViewById(R.id.btnUptoMatches);
        loadingBar = (ProgressBar) view.findViewById(R.id.progressUpcoming);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshUpcomingMatch);
        loadingDialog = new ProgressDialog(requireActivity());
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        refreshLayout.setColorSchemeResources(R.color.colorPrimary_cw);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, and loadingBar is shown in its place while
                // the request runs.
                refreshLayout.setRefreshing(false);
                loadingBar.setVisibility(View.VISIBLE);
                // Credentials come from preferences under someStringH and someStringUC; the
                // request passes the current series id, the user id and a final argument of 1, and
                // AuctionListCallback is given this fragment.
                ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                        .getMyAuctionContest(MyJoinedAuctionFragment.currentSeriesId, PrefsManager.getInstance().getString("user_id", ""), 1)
                        .enqueue(new AuctionListCallback(UpcomingAuctionFragment3.this));
            }
        });
        layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only the first visible position is kept, not how far that row is scrolled, so a
                // restore returns to the row rather than the exact pixel offset.
                scrollPosition = layoutManager.findFirstVisibleItemPosition();
            }

        });
        return view;
    }

    @Override
    public void onViewClick(View view) {
    }

    /**
     * Both branches use red; only the message differs. Timeouts get the generic message, other
     * IOExceptions the connectivity one. Nothing is shown once the fragment is detached.
     */
    public static void showError(UpcomingAuctionFragment3 upcomingAuctionFragment, Throwable t) {
        if (!upcomingAuctionFragment.isAdded()) {
            return;
        }
        final String errorMsg;
        final int bgColor;
        // SocketTimeoutException is itself an IOException, so it is excluded here to fall to the
        // generic message.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            Activity activity = upcomingAuctionFragment.requireActivity();
            // Throws NullPointerException when requireActivity() returns null.
            Objects.requireNonNull(activity);
            bgColor = activity.getResources().getColor(R.color.red);
            errorMsg = "Please check your internet connection..";
        } else {
            Activity activity = upcomingAuctionFragment.requireActivity();
            Objects.requireNonNull(activity);
            bgColor = activity.getResources().getColor(R.color.red);
            errorMsg = "Oops something went wrong";
        }

        ToastUtils.show(errorMsg, bgColor);
    }

    @Override
    public void onItemClick(ApiResult item, int pos) {
        // The dashboard receives auctionstatus fixed to L, together with the item's series, ASM
        // and ASMD ids.
        startActivity(new Intent(requireActivity(), AuctionDashboardActivity.class)
                .putExtra("seriesID", item.getSeriesId())
                .putExtra("auctionstatus", "L")
                .putExtra("ASMID", item.getAsmId())
                .putExtra("ASMDID", item.getAsmdId()));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded()) {
            // Reads a static list filled elsewhere; while it is still null the empty view shows,
            // and data that arrives later appears only on a later resume.
            List<ApiResult> seriesList = MyJoinedAuctionFragment.seriesList;
            if (seriesList != null) {
                showAuctions(seriesList);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onWinnersClick(final ApiResult item) {
        // The dialog is shown before the request and dismissed in both callbacks, so it covers the
        // whole request.
        if (loadingDialog != null) {

            {
                loadingDialog.setMessage("Loading...");
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
            }
        }
        // user_id defaults to "0" here, but to an empty string in the refresh request.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getAuctionContestPrizeBreakup(item.getAuctionId(), item.getAsmId(), item.getAsmdId(), PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new ApiCallback<WinnerResponse>() {
            @Override
            public void onResponse(ApiCall<WinnerResponse> call, ApiResponse9<WinnerResponse> response) {
                WinnerResponse body = response.body;

                if (loadingDialog != null)
                {
                    // Dismissed before the isAdded check, so the dialog closes even when the
                    // fragment has already detached.
                    loadingDialog.dismiss();
                }
                if (!isAdded()) {
                    return;
                }
                if (body != null) {
                    // Only a status of exactly OK builds the sheet, with the item's winning amount
                    // and the returned results; any other status shows the server's message in a
                    // red toast.
                    if ("OK".equals(body.getStatus()))
                    {
                        DialogFragment winningsSheet = new WinningListBottomSheet(
                                requireActivity(), item.getWiningAmt(), body.getResult());
                        if (isAdded()){
                            winningsSheet.show(getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                        }
                    } else {
                        // requireActivity is safe to call here because the isAdded check above
                        // returned early for a detached fragment.
                        ToastUtils.show(body.getMessage(), requireActivity().getResources().getColor(R.color.red));
                    }
                } else {
                    ToastUtils.show("No records.", requireActivity().getResources().getColor(R.color.red));
                }
            }

            @Override
            public void onFailure(ApiCall<WinnerResponse> call, Throwable t) {
                if (loadingDialog != null) {

                    loadingDialog.dismiss();
                }
                // showError picks the message by exception type after the dialog has been closed.
                showError(UpcomingAuctionFragment3.this, t);
            }
        });
    }


    /**
     * Keeps the entries whose status equals L, ignoring case, and skips null statuses; each call
     * builds a fresh adapter that replaces the previous one.
     */
    public final void showAuctions(List<ApiResult> list) {
        ArrayList<ApiResult> upcomingAuctionsList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus() != null && list.get(i).getStatus().equalsIgnoreCase("L")) {
                upcomingAuctionsList.add(list.get(i));
            }
        }
        // For example, statuses L, C, null and l keep two entries and show the recycler; if none
        // are kept, the empty view shows instead.
        if (upcomingAuctionsList.size() > 0) {
            adapter = new AuctionListAdapter(requireActivity(), upcomingAuctionsList, UpcomingAuctionFragment3.this);
            recyclerView.setAdapter(adapter);
            // Returns to the row saved by the scroll listener once the new adapter is in place.
            recyclerView.scrollToPosition(scrollPosition);

            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
