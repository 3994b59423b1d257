/*
 * Shows the live entries from HomeMatchesFragment's shared static list of contest entries, keeping
 * only those with status "L". The list appears only when the static selectedGameType is 0; other
 * types, or no live entries, show the no-matches layout instead. Pulling to refresh requests the
 * list again and passes the result to LiveMatchLoadCallback. The back button switches the home
 * activity to HomeFragment2.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyMatchesLiveFragment extends Fragment implements MatchPlayAdapter4.ItemListener {

    public List<ContestEntry2> matches;
    public RecyclerView recyclerView;
    public LinearLayout noMatchesLayout;
    public Button backButton;
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(com.solrerix.bigshot.R.layout.bs_fragment_my_matches_live, container, false);

        // These views are looked up in the inflated layout here, so they are null before
        // onCreateView runs.
        recyclerView = view.findViewById(com.solrerix.bigshot.R.id.recyclermyMatchesLive);
        noMatchesLayout = view.findViewById(com.solrerix.bigshot.R.id.llNOLiveMatches);
        backButton = view.findViewById(com.solrerix.bigshot.R.id.btnLivetoMatches);
        progressBar = view.findViewById(com.solrerix.bigshot.R.id.progressLive);
        refreshLayout = view.findViewById(com.solrerix.bigshot.R.id.swipeRefreshLiveMatch);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeMatchesFragment.homeActivity.showFragment(new HomeFragment2());
            }
        });

        // A null static list has nothing to filter, so the fragment goes straight to the empty
        // state.
        if (HomeMatchesFragment.contestEntries != null)
            showMatches(HomeMatchesFragment.contestEntries, HomeMatchesFragment.selectedGameType);
        else {
            noMatchesLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        refreshLayout.setColorSchemeResources(com.solrerix.bigshot.R.color.colorPrimaryDark_bs);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator stops at once; the separate progress bar shows the request
                // while it runs.
                refreshLayout.setRefreshing(false);
                if (HomeMatchesFragment.selectedGameType == 0) {
                    progressBar.setVisibility(View.VISIBLE);

                    // The token and base URL come from preferences, with empty-string defaults.
                    String accessToken = PrefsManager.getInstance().getString("someStringH", "");
                    String baseUrl = PrefsManager.getInstance().getString("someStringUB", "");
                    // The call sends the stored user id and the constant 1. LiveMatchLoadCallback
                    // gets this fragment and the game type as it stands when the request is made.
                    ApiClient.create(accessToken, baseUrl).getMyMatchesList(PrefsManager.getInstance().getString("user_id", ""), 1)
                            .enqueue(new LiveMatchLoadCallback(MyMatchesLiveFragment.this, HomeMatchesFragment.selectedGameType));
                } else {
                    // Game types other than 0 are not fetched.
                    noMatchesLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

            }
        });

        return view;
    }

    /**
     * Builds a new list on each call, so the static source list is not changed.
     */
    public final void showMatches(List<ContestEntry2> matchList, int selectedTab) {
        List<ContestEntry2> liveMatches = new ArrayList<>();
        for (int i = 0; i < matchList.size(); i++) {
            // Null statuses are skipped before the comparison, and the comparison ignores case.
            // Example: statuses "L", "U", "l", null keep two entries.
            if (matchList.get(i).getStatus() != null) {
                if (matchList.get(i).getStatus().equalsIgnoreCase("L")) {
                    liveMatches.add(matchList.get(i));
                }
            }
        }

        if (liveMatches.size() > 0 && selectedTab == 0) {
            // requireActivity throws if the fragment is detached, so this must run while it is
            // attached.
            MatchPlayAdapter4 matchPlayAdapter = new MatchPlayAdapter4(requireActivity(), liveMatches, this);
            recyclerView.setAdapter(matchPlayAdapter);
            // The layout manager is replaced on every call that shows entries.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            noMatchesLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noMatchesLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
