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
 * MyMatchesFragment loaded; a tap opens the match's contests.
 */
public class LiveMatchesFragment extends Fragment implements CompletedMatchesAdapter.OnMatchClickListener {
    public RecyclerView recyclerView;
    public TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        emptyText = new TextView(requireContext());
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
        if (MyMatchesFragment.matchList != null && MyMatchesFragment.lastMatchType == 0) {
            for (MatchResponse match : MyMatchesFragment.matchList) {
                if ("L".equalsIgnoreCase(match.getStatus())) {
                    live.add(match);
                }
            }
        }
        recyclerView.setAdapter(new CompletedMatchesAdapter(requireActivity(), live, this));
        recyclerView.setVisibility(live.isEmpty() ? View.GONE : View.VISIBLE);
        emptyText.setVisibility(live.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
