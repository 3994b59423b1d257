/*
 * Lists the joined auctions of one status taken from the static
 * MyJoinedAuctionFragment.seriesList. The filtered list and its adapter are rebuilt on every
 * onResume, so the tab shows whatever a callback last stored there. A row tap opens
 * AuctionDashboardActivity with that auction's ids and this tab's status. A winners tap fetches
 * the prize breakup and shows it in WinningListBottomSheet. status() alone decides which entries
 * appear and which state the dashboard receives, so overriding it changes both.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionDashboardActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The Upcoming tab of the user's joined team auctions (MyJoinedAuctionFragment): the entries of the
 * shared list with status "U"; a row opens the auction's dashboard in that state.
 */
public class AuctionListFragment extends Fragment implements AuctionListAdapter.ItemClickListener {
    /**
     * These are set in onCreateView and are null before it runs.
     */
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public ProgressBar loadingBar;

    /** The auction status this tab shows: "U", upcoming. */
    public String status() {
        // Matched ignoring case, so an entry with "u" is also shown.
        return "U";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cw_fragment_upcoming_auction, container, false);
        recyclerView = view.findViewById(R.id.recyclermyMachesUpcoming);
        emptyView = view.findViewById(R.id.llNOUpcomingMatches);
        loadingBar = view.findViewById(R.id.progressUpcoming);
        // The bar starts hidden, and nothing in this class shows it.
        loadingBar.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: shared statuses U, L, u give two rows here. A null shared list, when nothing
        // has loaded yet, gives the empty view.
        List<ApiResult> shown = new ArrayList<>();
        if (MyJoinedAuctionFragment.seriesList != null) {
            for (ApiResult item : MyJoinedAuctionFragment.seriesList) {
                if (status().equalsIgnoreCase(item.getStatus())) {
                    shown.add(item);
                }
            }
        }
        // A new adapter is set, not a notify, because the filtered list is a new object on each
        // resume.
        recyclerView.setAdapter(new AuctionListAdapter(requireActivity(), shown, this));
        // Exactly one of the list and the empty view is visible.
        recyclerView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(ApiResult item, int position) {
        // position is not used; the auction's ids come from the item itself.
        startActivity(new Intent(requireActivity(), AuctionDashboardActivity.class)
                .putExtra("seriesID", item.getSeriesId())
                .putExtra("auctionstatus", status())
                .putExtra("ASMID", item.getAsmId())
                .putExtra("ASMDID", item.getAsmdId()));
    }

    @Override
    public void onWinnersClick(final ApiResult item) {
        // Header values come from PrefsManager with empty-string defaults, and user_id defaults to
        // "0"; the final 1 is passed as it stands.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getAuctionContestPrizeBreakup(item.getAuctionId(), item.getAsmId(), item.getAsmdId(), PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new ApiCallback<WinnerResponse>() {
                    @Override
                    public void onResponse(ApiCall<WinnerResponse> call, ApiResponse9<WinnerResponse> response) {
                        WinnerResponse body = response.body;
                        // isAdded is checked first because requireActivity and
                        // getParentFragmentManager throw once the fragment is detached.
                        if (body != null && "OK".equals(body.getStatus()) && isAdded()) {
                            DialogFragment sheet = new WinningListBottomSheet(requireActivity(), item.getWiningAmt(), body.getResult());
                            sheet.show(getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                        } else if (isAdded()) {
                            // A non-OK reply shows the server's message; a missing body shows "No
                            // records.".
                            ToastUtils.show(body != null ? body.getMessage() : "No records.", getResources().getColor(R.color.red));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<WinnerResponse> call, Throwable t) {
                        // The toast shows only while attached, because getResources needs a
                        // context.
                        if (isAdded()) {
                            ToastUtils.show("Oops something went wrong", getResources().getColor(R.color.red));
                        }
                    }
                });
    }
}
