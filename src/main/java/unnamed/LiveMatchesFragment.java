/*
 * Builds a list and an empty message in code. In onViewCreated it filters the shared
 * MyMatchesFragment.matchList down to live matches and picks an adapter by
 * MyMatchesFragment.lastMatchType. The fragment itself is the click listener for whichever adapter
 * is chosen. Filtering runs once per view creation, so later changes to the shared list appear
 * only after the view is rebuilt.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * My Matches' Live tab: the joined matches now being played (status "L") from the list
 * MyMatchesFragment loaded, in the rows of the chosen entry; a tap opens the match's contests
 * (a week's joined contests).
 */
public class LiveMatchesFragment extends Fragment implements CompletedMatchesAdapter.OnMatchClickListener,
        UpcomingMatchesAdapter.ItemClickListener, ResultsAdapter.OnResultClickListener {
    public RecyclerView recyclerView;
    public TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        emptyText = new TextView(requireContext());
        // Visible at first; onViewCreated hides it only when the list is shown.
        emptyText.setText("No live matches");
        emptyText.setGravity(Gravity.CENTER);
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(emptyText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<MatchResponse> live = new ArrayList<>();
        if (MyMatchesFragment.matchList != null) {
            for (MatchResponse match : MyMatchesFragment.matchList) {
                // The check ignores case, and null statuses are skipped.
                if ("L".equalsIgnoreCase(match.getStatus())) {
                    live.add(match);
                }
            }
        }
        // As the Upcoming and Completed pages: type 0 (Matchplay) uses CompletedMatchesAdapter, 1 (Weekly)
        // UpcomingMatchesAdapter and 3 (Player Auction) ResultsAdapter; types 2, 4 and 5 show no list.
        RecyclerView.Adapter<?> adapter = null;
        switch (MyMatchesFragment.lastMatchType) {
            case 0:
                adapter = new CompletedMatchesAdapter(requireActivity(), live, this);
                break;
            case 1:
                adapter = new UpcomingMatchesAdapter(requireActivity(), live, this);
                break;
            case 3:
                adapter = new ResultsAdapter(requireActivity(), live, this);
                break;
        }
        // The list shows only when an adapter exists and there are live matches. Example: type 1
        // with three live matches shows them, while type 2, or type 0 with none, shows the
        // message.
        boolean shown = adapter != null && !live.isEmpty();
        // For types with no case the adapter is null, which clears any adapter set earlier.
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(shown ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(shown ? View.GONE : View.VISIBLE);
    }
}
