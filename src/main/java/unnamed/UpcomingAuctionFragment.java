/*
 * Shows the auction list kept in the static AuctionSeriesFragment.seriesItems, rebuilding it on
 * every resume while keeping the scroll position. Pull-to-refresh asks the server for the series'
 * contests through UpcomingAuctionsCallback. The winners action fetches the prize breakup and
 * opens WinningListBottomSheet when the reply status is "OK". The views set up in onCreateView are
 * used by onResume and populateAuctions.
 */
package unnamed;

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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionDashboardActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the auctions with status "R" from AuctionSeriesFragment.seriesItems. Tapping an item
 * opens the auction dashboard, and the details action shows the winners in a bottom sheet.
 */
public class UpcomingAuctionFragment extends Fragment implements ViewClickListener, AuctionListAdapter.ItemClickListener {

    public LinearLayoutManager layoutManager;
    public AuctionListAdapter adapter;
    public RecyclerView recyclerView;

    //for refresh
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar progressBar;

    public ProgressDialog progressDialog;

    /**
     * Index of the first visible row, updated on every scroll and passed to scrollToPosition after
     * the adapter is replaced.
     */
    public int scrollPosition;
    public List<ApiResult> auctions;
    public LinearLayout emptyLayout;
    public Button retryButton;
    @Override
    public void onResume() {
        super.onResume();
        // Skips the work when the fragment is not attached. A null static list shows the empty
        // layout instead of the list.
        if (isAdded()) {
            if (AuctionSeriesFragment.seriesItems!=null) {
                populateAuctions(AuctionSeriesFragment.seriesItems);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    public UpcomingAuctionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.cw_fragment_upcoming_auction, container, false);
        recyclerView = v.findViewById(R.id.recyclermyMachesUpcoming);
        emptyLayout = v.findViewById(R.id.llNOUpcomingMatches);
        retryButton = v.findViewById(R.id.btnUptoMatches);
        progressBar = v.findViewById(R.id.progressUpcoming);
        refreshLayout = v.findViewById(R.id.swipeRefreshUpcomingMatch);
        // A single dialog is reused for every winners request and is dismissed in both the success
        // and failure paths.
        progressDialog=new ProgressDialog(getActivity());
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        refreshLayout.setColorSchemeResources(R.color.colorPrimary_cw);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the swipe spinner at once and shows the progress bar during the reload.
                refreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.VISIBLE);
                // Fetches contests for AuctionSeriesFragment.currentSeriesId and the stored user
                // id, which is empty when none is saved. The reply goes to
                // UpcomingAuctionsCallback for this fragment.
                ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),PrefsManager.getInstance().getString("someStringUC", "")).getMyPlayerAuctionContest(AuctionSeriesFragment.currentSeriesId, PrefsManager.getInstance().getString("user_id", ""),1).enqueue(new UpcomingAuctionsCallback(UpcomingAuctionFragment.this));
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollPosition = layoutManager.findFirstVisibleItemPosition();
            }

        });
        return v;
    }
    /**
     * Keeps items whose status equals "R" ignoring case and skips null statuses; for example,
     * statuses [R, null, C, r] show two rows. Each call builds a new adapter, and no matches show
     * the empty layout.
     */
    public final void populateAuctions(List<ApiResult> auctionList){
        List<ApiResult> shownAuctions=new ArrayList<>();
        for(int i=0;i<auctionList.size();i++){
            if(auctionList.get(i).getAuctionStatus()!=null && auctionList.get(i).getAuctionStatus().equalsIgnoreCase("R")){
                shownAuctions.add(auctionList.get(i));
            }
        }
        if(shownAuctions.size()>0){
            adapter=new AuctionListAdapter(getActivity(), shownAuctions, this);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(scrollPosition);
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onViewClick(View view) {

    }
    @Override
    public void onItemClick(ApiResult item, int position) {
        // The dashboard receives the item's series, ASM and ASMD ids, and the auction status is
        // always "R".
        startActivity(new Intent(getActivity(), PlayerAuctionDashboardActivity.class)
                .putExtra("seriesID", item.getSeriesId())
                .putExtra("ASMID", item.getAsmId())
                .putExtra("ASMDID", item.getAsmdId())
                .putExtra("auctionstatus", "R"));
    }
    @Override
    public void onWinnersClick(ApiResult item) {
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // Unlike refresh, the user id here is "0" when none is stored. Match, ASM and ASMD ids
        // come from the tapped item.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),PrefsManager.getInstance().getString("someStringUC", "")).getAuctionContestPrizeBreakup(item.getMatchId(),item.getAsmId(),item.getAsmdId(),PrefsManager.getInstance().getString("user_id","0"),1).enqueue(new ApiCallback<WinnerResponse>() {
            @Override
            public void onResponse(ApiCall<WinnerResponse> call, ApiResponse9<WinnerResponse> response) {
                WinnerResponse winnerResponse = response.body;
                // The dialog is dismissed before the detach check, so it closes even if the
                // fragment has left its activity.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // After detach getActivity() is null, so nothing is shown.
                if (getActivity() == null) {
                    return;
                }
                if (winnerResponse != null) {
                    // The status must equal "OK" exactly, case included. Any other status shows
                    // the server's message, and a null body shows "No records.".
                    if ("OK".equals(winnerResponse.getStatus())) {
                        // The sheet gets the winners list from the tapped item and the prize
                        // breakup from the reply.
                        DialogFragment bottomSheetFragment = new WinningListBottomSheet(getActivity(), item.getWinners(), winnerResponse.getResult());
                        FragmentManager fragmentManager = getFragmentManager();
                        if(fragmentManager!=null) {
                            bottomSheetFragment.show(fragmentManager, "Bottom Sheet Dialog Fragment");
                        }
                    } else {
                        ToastUtils.show(winnerResponse.getMessage(), getActivity().getResources().getColor(R.color.red));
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
                // Failures go to showError, which shows nothing once the fragment is detached.
                showError(UpcomingAuctionFragment.this, t);
            }
        });
    }
    public static void showError(UpcomingAuctionFragment fragment, Throwable t){
        // A SocketTimeoutException is also an IOException, but it gets the generic message, not
        // the connectivity one. Nothing is shown once the fragment is detached, since
        // getActivity() is then null.
        if (fragment.getActivity() == null) {
            return;
        }
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", fragment.getActivity().getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", fragment.getActivity().getResources().getColor(R.color.red));
        }
    }
}
