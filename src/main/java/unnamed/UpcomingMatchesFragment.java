/*
 * Shows the upcoming matches from the shared match list kept on MyMatchesFragment, picking the
 * adapter by the last requested match type. onCreateView inflates and stores rootView;
 * onActivityCreated then binds the views, fills the list from MyMatchesFragment.matchList and
 * wires pull-to-refresh, which refetches by type through the API with callbacks that hold this
 * fragment. A scroll listener records the first visible position so populateAdapter can restore it
 * after rebuilding the adapter. Every view lookup depends on rootView, so onCreateView must have
 * run first.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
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

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

public class UpcomingMatchesFragment extends Fragment implements MatchAdapter.Listener,
        ContestMatchAdapter.Listener, UpcomingMatchesAdapter.ItemClickListener {
    public MatchAdapter matchAdapter;
    public ContestMatchAdapter contestAdapter;
    public UpcomingMatchesAdapter teamAdapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noMatchesLayout;
    public ProgressBar progressBar;
    public Button moreMatchesButton;
    public List<MatchResponse> matches;
    /**
     * First visible item position, updated while scrolling and reapplied after each adapter
     * rebuild; it starts at 0, so the first fill shows the top of the list.
     */
    public int scrollPosition = 0;
    public LinearLayoutManager layoutManager;

    /**
     * Set in onCreateView and read by onActivityCreated for every findViewById.
     */
    public View rootView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView = rootView.findViewById(R.id.recyclermyMachesUpcoming);
        noMatchesLayout = rootView.findViewById(R.id.llNOUpcomingMatches);
        moreMatchesButton = rootView.findViewById(R.id.btnUptoMatches);
        progressBar = rootView.findViewById(R.id.progressUpcoming);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshUpcomingMatch);

        // More matches swaps in a new HomeFragment through the shared activity held on
        // MyMatchesFragment.
        moreMatchesButton.setOnClickListener(view -> {
            MyMatchesFragment.activity.showFragment(new HomeFragment());
        });

        // A null shared list goes straight to the empty state without filtering; a non-null list
        // is filtered and shown by its recorded type.
        if (MyMatchesFragment.matchList != null) {
            populateAdapter(MyMatchesFragment.matchList, MyMatchesFragment.lastMatchType);
        } else {
            noMatchesLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary_cw);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; for types that fetch, progressBar shows the
                // load instead.
                swipeRefresh.setRefreshing(false);
                int matchType = MyMatchesFragment.lastMatchType;
                // Types 0, 1 and 3 each fetch a different list with the stored user id and 1,
                // passing matchType to their callback; 2, 4 and 5 show the empty layout without
                // fetching, and any other type does nothing.
                switch (matchType) {
                    case 0:
                        progressBar.setVisibility(View.VISIBLE);
                        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).getUpcomingMatches(PrefsManager.getInstance()
                                .getString("user_id", ""), 1)
                                .enqueue(new UpcomingMatchesCallback(UpcomingMatchesFragment.this, matchType));
                        break;
                    case 1:
                        progressBar.setVisibility(View.VISIBLE);
                        ApiClient3.create(PrefsManager.getInstance().getString("someStringH",
                                ""), PrefsManager.getInstance().getString("someStringUC", "")).getMyWeekly(
                                PrefsManager.getInstance().getString("user_id", ""), 1)
                                .enqueue(new MatchListCallback2(UpcomingMatchesFragment.this, matchType));
                        break;
                    case 2:
                    case 4:
                    case 5:
                        noMatchesLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        break;
                    case 3:
                        progressBar.setVisibility(View.VISIBLE);
                        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                                .getMyMatchesList(PrefsManager.getInstance()
                                        .getString("user_id", ""), 1)
                                .enqueue(new MatchResponseCallback(UpcomingMatchesFragment.this, matchType));
                        break;
                }
            }
        });
        // Kept in a field so the scroll listener can read the first visible position from it.
        layoutManager = new LinearLayoutManager(MyMatchesFragment.activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage, int totalPagesCount, RecyclerView view) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Read through the field on each scroll; the null check skips recording until a
                // manager is set.
                LinearLayoutManager manager = UpcomingMatchesFragment.this.layoutManager;
                if (manager != null) {
                    // Records the position so a rebuilt adapter can return to it through
                    // scrollToPosition(scrollPosition).
                    scrollPosition = manager.findFirstVisibleItemPosition();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireView throws IllegalStateException if onCreateView returned no view; its result is
        // not used.
        requireView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {
        // Inflated without attaching to container, as a fragment's view must be, and stored for
        // onActivityCreated.
        rootView = inflater.inflate(R.layout.cw_fragment_my_matches_upcoming, container, false);
        return rootView;
    }

    /**
     * Keeps matches whose status is U, ignoring case and skipping null statuses, then chooses the
     * adapter by lastRequest: 0 and 4 use MatchAdapter, 1 uses UpcomingMatchesAdapter, 3 uses
     * ContestMatchAdapter, while 2 and 5 show the empty layout. An empty filtered list shows the
     * empty layout whatever the type, and an unlisted type leaves the views as they were. Example:
     * statuses U, c, null and u with type 3 give two items in a ContestMatchAdapter.
     */
    public final void populateAdapter(List<MatchResponse> matches, int lastRequest) {
        List<MatchResponse> UpcomingMatches = new ArrayList<>();
        for (int i = 0; i < matches.size(); i++) {
            if (matches.get(i).getStatus() != null) {
                if (matches.get(i).getStatus().equalsIgnoreCase("U")) {
                    UpcomingMatches.add(matches.get(i));
                }
            }
        }
        Log.e("UPCOMING", "" + lastRequest);
        if (UpcomingMatches.size() > 0) {
            switch (lastRequest) {
                case 0:
                // The Draft entry's joined draft matches in the same rows: a tap opens the match's joined drafts.
                case 4:
                    // The fragment itself is passed as listener, since it implements all three
                    // adapters' listener interfaces.
                    matchAdapter = new MatchAdapter(requireActivity(), UpcomingMatches, this);
                    recyclerView.setAdapter(matchAdapter);
                    noMatchesLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Returns to the last recorded scroll position on the freshly set adapter.
                    recyclerView.scrollToPosition(scrollPosition);
                    break;
                case 1:
                    teamAdapter = new UpcomingMatchesAdapter(requireActivity(), UpcomingMatches, this);
                    recyclerView.setAdapter(teamAdapter);
                    noMatchesLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.scrollToPosition(scrollPosition);
                    break;
                // Types 2 and 5 show the empty layout even when upcoming matches exist.
                case 2:
                    noMatchesLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    break;
                case 3:
                    contestAdapter = new ContestMatchAdapter(requireActivity(), UpcomingMatches, this);
                    recyclerView.setAdapter(contestAdapter);
                    noMatchesLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.scrollToPosition(scrollPosition);
                    break;
                case 5:
                    noMatchesLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    break;
            }
        } else {
            noMatchesLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
