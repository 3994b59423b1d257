/*
 * Builds the Upcoming list of the kabaddi My Matches once, when the view is made: it filters the
 * static HomeActivity2.matches down to status "U" in any case, hands the result to a
 * MatchPlayAdapter with this fragment as its click listener, and shows either the list or the
 * empty layout. It reuses the live tab's layout and ids.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Upcoming tab of the kabaddi "My Matches": the joined matches with status "U", from the list
 * HomeActivity2 loaded.
 */
public class MyMatchesUpcomingFragment extends Fragment implements MatchPlayAdapter.OnMatchClickListener {
    public RecyclerView matchesRecycler;
    public View noMatchesLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kb_fragment_my_matches_live, container, false);
        matchesRecycler = view.findViewById(R.id.recyclermyMatchesLive);
        noMatchesLayout = view.findViewById(R.id.llNOLiveMatches);
        // The empty layout's button loads the match list through the activity's static instance.
        view.findViewById(R.id.btnLivetoMatches).setOnClickListener(v -> HomeActivity2.instance.loadFragment(new MatchHomeFragment()));
        List<MatchInfoResponse> upcoming = new ArrayList<>();
        // A list not yet loaded (null) counts as no matches, so the empty layout shows.
        if (HomeActivity2.matches != null) {
            for (MatchInfoResponse match : HomeActivity2.matches) {
                if ("U".equalsIgnoreCase(match.getMatchStatus())) {
                    upcoming.add(match);
                }
            }
        }
        matchesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        matchesRecycler.setAdapter(new MatchPlayAdapter(requireActivity(), upcoming, this));
        // Exactly one of the two views is visible: with three upcoming matches the list shows and
        // the empty layout is gone.
        noMatchesLayout.setVisibility(upcoming.isEmpty() ? View.VISIBLE : View.GONE);
        matchesRecycler.setVisibility(upcoming.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }
}
