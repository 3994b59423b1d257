package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the football My Matches pager (HomeMatchesFragment): the joined fixtures of one status,
 * "U" (Upcoming) or "R" (Completed), from the list the home loaded, as the Live page
 * (MyMatchesLiveFragment) shows the live ones. A pull reloads the list (FE/GetMyMatchesList,
 * ListResponseCallback2); a row opens the fixture's contests (ContestFixtureClickListener).
 */
public class ContestFragment extends Fragment implements ContestListAdapter7.ContestActionListener {
    public String status;
    public List<ContestEntry2> contestList;
    public RecyclerView contestRecycler;
    public TextView errorText;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;

    public ContestFragment() {
    }

    public ContestFragment(String status) {
        this.status = status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bs_fragment_my_matches_contest, container, false);
        // Re-created through the empty constructor, the page takes its status back from onSaveInstanceState.
        if (savedInstanceState != null) {
            status = savedInstanceState.getString("status");
        }
        contestRecycler = view.findViewById(R.id.recyclerMyMatchesContest);
        errorText = view.findViewById(R.id.txtMyMatchesContestError);
        progressBar = view.findViewById(R.id.progressMyMatchesContest);
        refreshLayout = view.findViewById(R.id.swipeRefreshMyMatchesContest);
        contestRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        if (HomeMatchesFragment.contestEntries != null) {
            showContests(HomeMatchesFragment.contestEntries, HomeMatchesFragment.selectedGameType);
        } else {
            errorText.setVisibility(View.VISIBLE);
            contestRecycler.setVisibility(View.GONE);
        }
        refreshLayout.setColorSchemeResources(R.color.colorPrimaryDark_bs);
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(false);
            // Only Matchplay (game type 0) has football matches to list.
            if (HomeMatchesFragment.selectedGameType == 0) {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                        .getMyMatchesList(PrefsManager.getInstance().getString("user_id", ""), 1)
                        .enqueue(new ListResponseCallback2(this, HomeMatchesFragment.selectedGameType));
            } else {
                errorText.setVisibility(View.VISIBLE);
                contestRecycler.setVisibility(View.GONE);
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("status", status);
    }

    /** Lists the fixtures of this page's status for Matchplay (category 0); else, or with none, the error text. */
    public final void showContests(List<ContestEntry2> list, int category) {
        List<ContestEntry2> shown = new ArrayList<>();
        for (ContestEntry2 entry : list) {
            if (entry.getStatus() != null && entry.getStatus().equalsIgnoreCase(status)) {
                shown.add(entry);
            }
        }
        if (!shown.isEmpty() && category == 0) {
            contestRecycler.setAdapter(new ContestListAdapter7(requireActivity(), shown, this));
            errorText.setVisibility(View.GONE);
            contestRecycler.setVisibility(View.VISIBLE);
        } else {
            errorText.setVisibility(View.VISIBLE);
            contestRecycler.setVisibility(View.GONE);
        }
    }
}
