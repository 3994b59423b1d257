/*
 * Shows the user's upcoming player-auction contests, keeping only those whose auction status is
 * "U" in any case. onResume draws the list held in the static AuctionSeriesFragment.seriesPlayers,
 * while a swipe refresh asks the API for the current series again and hands the reply to
 * ContestListCallback9 along with this fragment. Taps relayed by ContestAdapter open an
 * invite-code dialog, the auction dashboard activity, or a prize-breakup bottom sheet fetched by a
 * second API call. The views found in onCreateView are used by onResume, showContests and the
 * refresh handler, so they depend on the view having been created first.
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
import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionDashboardActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UpcomingAuctionFragment2 extends Fragment implements ViewClickListener,ContestAdapter.ContestClickListener {

    public List<Contest2> contests;
    public ContestAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout noMatchesLayout;
    public Button uptoMatchesButton;
    public ProgressBar progressBar;

    public LinearLayoutManager layoutManager;
    /**
     * Index of the first visible row, updated on every scroll; it starts at 0 and outlives adapter
     * swaps so showContests can return to the same place.
     */
    public int lastVisiblePosition;


    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void openContestDialog(Contest2 contest) {
        // The invite dialog needs a non-empty contest code and status "U" with case ignored; a
        // contest missing either gets the red toast instead.
        if(contest.getContestCode() != null && !contest.getContestCode().isEmpty() && contest.getAuctionStatus().equalsIgnoreCase("U")) {
            DialogFragment bottomSheetDialog = new InviteCodeDialog(contest.getContestCode(), contest.getContestName());
            // When the fragment is not attached the dialog is skipped and no toast is shown.
            if (isAdded()) {
                bottomSheetDialog.show(getParentFragmentManager(), "FullScreenDialog");
            }
        }else {
            ToastUtils.show("No contest code available for this contest", getActivity().getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onResume() {
        // super.onResume() runs before the isAdded() check, even when the list is not redrawn.
        super.onResume();
        // Show the contests already loaded for the series, if any
        if (isAdded()) {
            // seriesPlayers is a static list owned by AuctionSeriesFragment; when it is null the
            // empty-state layout is shown instead of an empty list.
            if (AuctionSeriesFragment.seriesPlayers != null) {
                showContests(AuctionSeriesFragment.seriesPlayers);
            } else {
                noMatchesLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.cw_fragment_upcoming_auction, container, false);
        recyclerView = root.findViewById(R.id.recyclermyMachesUpcoming);
        noMatchesLayout = root.findViewById(R.id.llNOUpcomingMatches);
        uptoMatchesButton = root.findViewById(R.id.btnUptoMatches);
        progressBar = root.findViewById(R.id.progressUpcoming);
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshUpcomingMatch);

        // One dialog is made per created view and reused by every loadAuctionDetails call.
        progressDialog = new ProgressDialog(getActivity());

        uptoMatchesButton.setOnClickListener(v -> { });
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary_cw);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is turned off at once and progressBar is shown in its place
                // while the request is pending.
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.VISIBLE);
                // Both stored strings for ApiClient3.create and the user id come from PrefsManager
                // with empty defaults; enqueue runs the call asynchronously and
                // ContestListCallback9 receives the reply together with this fragment.
                ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                        .getMyPlayerAuctionContest(AuctionSeriesFragment.currentSeriesId, PrefsManager.getInstance().getString("user_id", ""),1)
                        .enqueue(new ContestListCallback9(UpcomingAuctionFragment2.this));
            }
        });

        // Kept in a field so the scroll listener below can read the first visible position.
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This value is passed to recyclerView.scrollToPosition in showContests, after a new adapter is
                // set.
                lastVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            }
        });


        return root;
    }

    @Override
    public void openAuctionDashboard(Contest2 contest, int position) {
        // The dashboard is opened with this contest's series, ASM and ASMD ids and a fixed "U"
        // status, matching the only status this list shows.
        startActivity(new Intent(getActivity(), PlayerAuctionDashboardActivity.class)
                .putExtra("seriesID", contest.getSeriesId())
                .putExtra("ASMID", contest.getAsmId())
                .putExtra("ASMDID", contest.getAsmdId())
                .putExtra("auctionstatus", "U"));
    }

    @Override
    public void loadAuctionDetails(Contest2 contest) {
        // The dialog can't be closed by an outside touch; both onResponse and onFailure dismiss
        // it.
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // Unlike the refresh request, a missing user_id is sent as "0" here.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getAuctionContestPrizeBreakup(contest.getMatchId(), contest.getAsmId(), contest.getAsmdId(), PrefsManager.getInstance().getString("user_id", "0"),1)
                .enqueue(new ApiCallback<WinnerResponse>() {
                    @Override
                    public void onResponse(ApiCall<WinnerResponse> call, ApiResponse9<WinnerResponse> response) {
                        WinnerResponse auctionResponse = response.body;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // The reply may arrive after the fragment has lost its activity; the
                        // dialog is still dismissed above, but no sheet or toast follows.
                        if (getActivity() == null) {
                            return;
                        }
                        if (auctionResponse != null) {
                            // Only an exact "OK" status opens the sheet; any other status shows
                            // the server's message as a red toast, and a null body gives "No
                            // records.".
                            if ("OK".equals(auctionResponse.getStatus())) {
                                // A null winning price stays null instead of being unboxed with
                                // doubleValue, which would throw.
                                DialogFragment bottomSheetDialog = new WinningListBottomSheet(getActivity(), contest.getWinningPrice() == null ? null : contest.getWinningPrice().doubleValue(), auctionResponse.getResult());
                                if (UpcomingAuctionFragment2.this.isAdded()) {
                                    bottomSheetDialog.show(UpcomingAuctionFragment2.this.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                                }
                            } else {
                                ToastUtils.show(auctionResponse.getMessage(), getActivity().getResources().getColor(R.color.red));
                            }
                        } else {
                            ToastUtils.show("No records.", getActivity().getResources().getColor(R.color.red));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<WinnerResponse> call, Throwable t) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // The failure becomes a toast through showError, which picks the message
                        // from the error type.
                        showError(UpcomingAuctionFragment2.this, t);
                    }
                });
    }

    // Network failures get their own message, everything else a generic one
    public static void showError(UpcomingAuctionFragment2 fragment, Throwable t) {
        // The fragment must be non-null, or a NullPointerException is thrown; when it has no
        // activity, no toast is shown.
        Objects.requireNonNull(fragment);
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        int color = activity.getResources().getColor(R.color.red);
        // Example: an UnknownHostException, an IOException, gets the connection message, while a
        // SocketTimeoutException, though also an IOException, gets the generic one like any other
        // error.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", color);
        } else {
            ToastUtils.show("Oops something went wrong", color);
        }
    }

    /**
     * Example: statuses "U", "L", null and "u" leave two contests; a list with none in status "U"
     * hides the list and shows the empty layout.
     */
    public final void showContests(List<Contest2> contests) {
        // Keep only the upcoming auctions
        List<Contest2> upcomingContests = new ArrayList<>();
        for (int i = 0; i < contests.size(); i++) {

            if (contests.get(i).getAuctionStatus() != null && contests.get(i).getAuctionStatus().equalsIgnoreCase("U")) {
                upcomingContests.add(contests.get(i));
            }
        }

        // Show upcoming matches
        if (upcomingContests.size() > 0) {
            // A new adapter is built on every call, so the saved scroll index is applied right
            // after setAdapter to keep the user's place.
            adapter = new ContestAdapter(getActivity(), upcomingContests,this);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(lastVisiblePosition);
            noMatchesLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noMatchesLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

}
