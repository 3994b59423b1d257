/*
 * Shows the joined matches whose status is "R" in a list, read from the static
 * HomeActivity2.matches when the view is created, with an empty view when none qualify.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Completed tab of the kabaddi "My Matches": the joined matches with status "R" (result),
 * from the list HomeActivity2 loaded.
 */
public class MatchListFragment extends Fragment implements MatchPlayAdapter.OnMatchClickListener {
    public static final int TYPE_COMPLETED = 2;
    public RecyclerView matchListView;
    public View emptyView;
    public ProgressBar progressBar;
    public List<MatchInfoResponse> matches;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kb_fragment_my_matches_live, container, false);
        matchListView = view.findViewById(R.id.recyclermyMatchesLive);
        emptyView = view.findViewById(R.id.llNOLiveMatches);
        progressBar = view.findViewById(R.id.progressLive);
        // The empty view's button swaps in MatchHomeFragment through the static
        // HomeActivity2.instance.
        view.findViewById(R.id.btnLivetoMatches).setOnClickListener(v -> HomeActivity2.instance.loadFragment(new MatchHomeFragment()));
        matchListView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // A null shared list becomes an empty one, so the filter loop runs and the empty view
        // shows.
        showMatches(HomeActivity2.matches != null ? HomeActivity2.matches : new ArrayList<>(), TYPE_COMPLETED);
        return view;
    }

    /** Shows the matches of the type (TYPE_COMPLETED: status "R"), or the empty view. */
    public void showMatches(List<MatchInfoResponse> all, int type) {
        List<MatchInfoResponse> shown = new ArrayList<>();
        for (MatchInfoResponse match : all) {
            // Matching ignores case, so "r" also counts; any type other than TYPE_COMPLETED adds
            // nothing.
            if (type == TYPE_COMPLETED && "R".equalsIgnoreCase(match.getMatchStatus())) {
                shown.add(match);
            }
        }
        // Each call builds a new MatchPlayAdapter over the filtered copy, leaving the given list
        // unchanged.
        matchListView.setAdapter(new MatchPlayAdapter(requireActivity(), shown, this));
        // The empty view and the list are always set to opposite visibilities.
        emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        matchListView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
