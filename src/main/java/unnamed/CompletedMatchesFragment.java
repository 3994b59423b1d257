/*
 * Shows the user's completed matches in a list and chooses the list adapter by a match type index
 * read from MyMatchesFragment. When the view is set up, it takes the shared match list from
 * MyMatchesFragment and keeps the matches whose status is R; without a list it shows the empty
 * layout. Pull-to-refresh fetches again for types 0, 1 and 4 through ApiClient3, using two stored
 * header strings and the user id from PrefsManager, and hands this fragment and the type to a
 * response callback. Types 2, 3 and 5 only show the empty layout. The first visible row is tracked
 * while scrolling and restored whenever a new adapter is set.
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

public class CompletedMatchesFragment extends Fragment implements CompletedMatchesAdapter.OnMatchClickListener, ResultsAdapter.OnResultClickListener, UpcomingMatchesAdapter.ItemClickListener {


    public View rootView;
    public RecyclerView recyclerView;
    public List<MatchResponse> matches;
    public LinearLayout emptyLayout;
    public Button goToMatchesButton;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Index of the first visible row. The scroll listener updates it and showMatches reuses it. It
     * starts at the top.
     */
    public int scrollPosition = 0;
    public LinearLayoutManager layoutManager;

    @Override
    public void onResume() {
        super.onResume();
        requireView();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.cw_fragment_my_matches_complete, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The views are looked up here, after onCreateView, so rootView is already inflated when
        // findViewById runs.
        super.onActivityCreated(savedInstanceState);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclermyMatchesCompleted);
        emptyLayout = rootView.findViewById(R.id.llNORecentMatches);
        goToMatchesButton = rootView.findViewById(R.id.btnRecenttoMatches);
        progressBar = rootView.findViewById(R.id.progressRecent);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshCompleteMatch);

        // Sends the user to the home screen through the activity that MyMatchesFragment holds in a
        // static field.
        goToMatchesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                MyMatchesFragment.activity.showFragment(new HomeFragment());


            }
        });

        // Both the list and the type come from static fields on MyMatchesFragment. With no list,
        // nothing is fetched here and the empty layout replaces the list.
        if (MyMatchesFragment.matchList!=null) {
            showMatches(MyMatchesFragment.matchList, MyMatchesFragment.lastMatchType);
        }
        else {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary_cw);
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The swipe spinner stops at once; for the types that fetch, progressBar
                        // is shown instead.
                        swipeRefresh.setRefreshing(false);

                        int typePosition = MyMatchesFragment.lastMatchType;

                        // Only types 0, 1 and 4 fetch, each through its own endpoint and callback
                        // class and each with the argument 1. Any other value, such as 6, does
                        // nothing beyond stopping the spinner.
                        switch (typePosition) {
                            case 0:

                                progressBar.setVisibility(View.VISIBLE);
                                // The two stored strings build the client and the stored user id
                                // selects the list; a missing preference becomes an empty string.
                                ApiClient3.create(
                                        PrefsManager.getInstance().getString("someStringH", ""),
                                        PrefsManager.getInstance().getString("someStringUC", ""))
                                        .getMyMatchesList(
                                        PrefsManager.getInstance().getString("user_id", ""),
                                                1)
                                        .enqueue(new ContestListCallback10(CompletedMatchesFragment.this, typePosition));


                                break;

                            case 1:

                                progressBar.setVisibility(View.VISIBLE);
                                ApiClient3.create(
                                        PrefsManager.getInstance().getString("someStringH", ""),
                                        PrefsManager.getInstance().getString("someStringUC", ""))
                                        .getMyWeekly(
                                        PrefsManager.getInstance().getString("user_id", ""),
                                                1)
                                        .enqueue(new ContestListCallback8(CompletedMatchesFragment.this, typePosition));


                                break;

                            // Refresh never fetches for types 2 and 3, although showMatches gives
                            // type 3 a ResultsAdapter.
                            case 2:
                            case 3:
                                emptyLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                break;

                            case 4:

                                progressBar.setVisibility(View.VISIBLE);

                                ApiClient3.create(
                                        PrefsManager.getInstance().getString("someStringH", ""),
                                        PrefsManager.getInstance().getString("someStringUC", ""))
                                        .getMyDraftMatches(
                                        PrefsManager.getInstance().getString("user_id", ""),
                                                1)
                                        .enqueue(new SearchResultCallback(CompletedMatchesFragment.this, typePosition));


                                break;

                            case 5:
                                emptyLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                break;

                        }

                    }
                }
        );

        // The layout manager is built on the activity held by MyMatchesFragment and kept in a
        // field, so the scroll listener can read the first visible row.
        layoutManager = new LinearLayoutManager(MyMatchesFragment.activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Saved on every scroll and passed to recyclerView.scrollToPosition after showMatches sets an
                // adapter.
                CompletedMatchesFragment.this.scrollPosition = CompletedMatchesFragment.this.layoutManager.findFirstVisibleItemPosition();
            }

            @Override
            public void onLoadMore(int currentPage, int totalItemsCount, RecyclerView view) {

            }
        });
    }


    /**
     * Keeps matches whose status equals R, ignoring case, and skips null statuses; matches itself
     * must not be null. For example, statuses R, U, null and r with type 3 give a ResultsAdapter
     * over two rows. Because requireActivity is called, this must run while the fragment is
     * attached.
     */
    public final void showMatches(List<MatchResponse> matches, int typePosition) {
        List<MatchResponse> completeMatches = new ArrayList<>();

        for (int i = 0; i < matches.size(); i++) {
            if (matches.get(i).getMatchStatus() != null &&
                    matches.get(i).getMatchStatus().equalsIgnoreCase("R"))
                completeMatches.add(matches.get(i));
        }

        Log.e("COM", ""+typePosition);


        // With no completed match, every type shows the empty layout.
        if (completeMatches.size() > 0) {

            RecyclerView.Adapter<?> adapter;
            // Types 0, 1 and 3 set a new adapter, swap the empty layout for the list and jump back
            // to the saved row. Types 2, 4 and 5 show the empty layout even when completed matches
            // exist. Any other type leaves visibility as it was.
            switch (typePosition) {
                case 0:
                    adapter = new CompletedMatchesAdapter(requireActivity(), completeMatches, this);
                    recyclerView.setAdapter(adapter);

                    emptyLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    recyclerView.scrollToPosition(scrollPosition);

                    break;

                case 1:
                    adapter = new UpcomingMatchesAdapter(requireActivity(), completeMatches, this);
                    recyclerView.setAdapter(adapter);

                    emptyLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    recyclerView.scrollToPosition(scrollPosition);

                    break;

                case 2:
                    emptyLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    break;

                case 3:
                    adapter = new ResultsAdapter(requireActivity(), completeMatches, this);
                    recyclerView.setAdapter(adapter);

                    emptyLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    recyclerView.scrollToPosition(scrollPosition);

                    break;

                case 4:
                case 5:
                    emptyLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    break;

            }


        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
