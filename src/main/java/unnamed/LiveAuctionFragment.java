/*
 * Lists the live entries of the joined auctions by filtering the shared
 * AuctionSeriesFragment.seriesPlayers list; it makes no request of its own. It reuses the
 * upcoming-auction layout and hides that layout's spinner at once, since nothing loads here.
 * onResume rebuilds the adapter every time, so coming back from the dashboard shows the shared
 * list as it is at that moment. Taps reach this fragment through ContestAdapter's listener and
 * open either the invite dialog or the dashboard.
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

import com.solrerix.bigshot.activity_cw.auction.PlayerAuctionDashboardActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The Live tab of the user's joined player auctions (MatchTabsCallback): the shared list's entries
 * with status "L"; a row opens the live player auction dashboard.
 */
public class LiveAuctionFragment extends Fragment implements ContestAdapter.ContestClickListener {
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public ProgressBar loadingBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.solrerix.bigshot.R.layout.cw_fragment_upcoming_auction, container, false);
        recyclerView = view.findViewById(com.solrerix.bigshot.R.id.recyclermyMachesUpcoming);
        emptyView = view.findViewById(com.solrerix.bigshot.R.id.llNOUpcomingMatches);
        loadingBar = view.findViewById(com.solrerix.bigshot.R.id.progressUpcoming);
        loadingBar.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        List<Contest2> shown = new ArrayList<>();
        if (AuctionSeriesFragment.seriesPlayers != null) {
            for (Contest2 contest : AuctionSeriesFragment.seriesPlayers) {
                // The check ignores case, so "l" counts as live too. A null status is skipped,
                // because equalsIgnoreCase returns false for null.
                if ("L".equalsIgnoreCase(contest.getAuctionStatus())) {
                    shown.add(contest);
                }
            }
        }
        recyclerView.setAdapter(new ContestAdapter(requireActivity(), shown, this));
        // With no live entries the empty view replaces the list. A null shared list gives the same
        // result.
        recyclerView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openContestDialog(Contest2 contest) {
        DialogFragment dialog = new InviteCodeDialog(contest.getContestCode(), contest.getContestName());
        dialog.show(getParentFragmentManager(), "FullScreenDialog");
    }

    @Override
    public void openAuctionDashboard(Contest2 contest, int position) {
        // The dashboard receives the series id, both auction ids and the status "L". The position
        // argument is not used.
        startActivity(new Intent(requireActivity(), PlayerAuctionDashboardActivity.class)
                .putExtra("seriesID", contest.getSeriesId())
                .putExtra("ASMID", contest.getAsmId())
                .putExtra("ASMDID", contest.getAsmdId())
                .putExtra("auctionstatus", "L"));
    }

    @Override
    public void loadAuctionDetails(Contest2 contest) {
        // Opens the same screen as a row tap, passing position 0.
        openAuctionDashboard(contest, 0);
    }
}
