/*
 * Lists the user's live matches, taken from the shared HomeActivity2.matches list and
 * HomeActivity2.matchLoadState, and shows an empty-state layout when there are none.
 * showLiveMatches keeps only matches whose status is "L" in either case, and it shows the list
 * only when the load state is 0. Pull to refresh asks the server for the list again, but only
 * while the load state is 0, and ListLoadCallback handles the reply. The button replaces this
 * screen with MatchHomeFragment through HomeActivity2.instance.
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

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

public class MyLiveMatchesFragment extends Fragment implements MatchPlayAdapter.OnMatchClickListener {
    public RecyclerView matchesRecycler;
    public Button goToMatchesButton;
    public List<MatchInfoResponse> liveMatches;
    public LinearLayout noMatchesLayout;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kb_fragment_my_matches_live, container, false);
        matchesRecycler = (RecyclerView) view.findViewById(R.id.recyclermyMatchesLive);
        noMatchesLayout=(LinearLayout) view.findViewById(R.id.llNOLiveMatches);
        goToMatchesButton=(Button) view.findViewById(R.id.btnLivetoMatches);
        progressBar=(ProgressBar) view.findViewById(R.id.progressLive);
        swipeRefresh=(SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLiveMatch);
        goToMatchesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchHomeFragment matchHome = new MatchHomeFragment();
                HomeActivity2.instance.loadFragment(matchHome);
            }
        });
        // A null shared list means nothing has been loaded yet, so the empty layout is shown
        // without any filtering.
        if (HomeActivity2.matches !=null)
        {
            showLiveMatches(HomeActivity2.matches, HomeActivity2.matchLoadState);
        }
        else {
            noMatchesLayout.setVisibility(View.VISIBLE);
            matchesRecycler.setVisibility(View.GONE);
        }
        swipeRefresh.setColorSchemeResources(R.color.colorPrimaryDark_bs);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once, and progressBar is shown instead while a
                // request runs.
                swipeRefresh.setRefreshing(false);
                int refValue=HomeActivity2.matchLoadState;
                // Any nonzero load state shows the empty layout and sends no request.
                if(refValue != 0) {
                    noMatchesLayout.setVisibility(View.VISIBLE);
                    matchesRecycler.setVisibility(View.GONE);
                }
                else {
                    progressBar.setVisibility(View.VISIBLE);
                    ApiCall<MatchInfoResponse> pullMatchesCall = ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).getMyMatchesList(PrefsManager.getInstance().getString("user_id", ""),1);
                    // refValue is always 0 on this path, so the callback always receives 0.
                    pullMatchesCall.enqueue(new ListLoadCallback(MyLiveMatchesFragment.this, refValue));
                }
            }
        });
        return view;
    }


    public final void showLiveMatches(List<MatchInfoResponse> matches, int refreshVal) {
        List<MatchInfoResponse> matchLiveInfoList = new ArrayList();
        for (int i = 0; i < matches.size(); i++) {
            // The null check comes first so that a match without a status is skipped; for example,
            // the statuses "L", "l", "U" and null keep only the first two.
            if (matches.get(i).getMatchStatus() != null && matches.get(i).getMatchStatus().equalsIgnoreCase("L")) {
                matchLiveInfoList.add(matches.get(i));
            }
        }
        // Even when there are live matches, a nonzero refreshVal shows the empty layout.
        if (matchLiveInfoList.size() > 0 && refreshVal==0) {
            // A new adapter and layout manager are set on every call, replacing the previous list.
            MatchPlayAdapter matchAdapter = new MatchPlayAdapter(requireActivity(), matchLiveInfoList, this);
            matchesRecycler.setAdapter(matchAdapter);
            matchesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
            noMatchesLayout.setVisibility(View.GONE);
            matchesRecycler.setVisibility(View.VISIBLE);
        } else {
            noMatchesLayout.setVisibility(View.VISIBLE);
            matchesRecycler.setVisibility(View.GONE);
        }
    }

}
