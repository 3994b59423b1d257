package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.activity_cw.draft.DraftMainActivity;

public class DraftClickListener4 implements View.OnClickListener {

    public final MatchAdapter adapter;

    // Capture position of clicked item
    public final int position;

    public DraftClickListener4(MatchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // get listener from parent
        MatchAdapter.Listener listener = this.adapter.listener;
        // load match from adapter list
        MatchResponse match = this.adapter.matches.get(position);

        // cast to fragment and launch activity
        Fragment upcomingMatchesFragment = (UpcomingMatchesFragment) listener;
        if(upcomingMatchesFragment.getActivity() != null) {
            // build intent with match id and mode
            Intent intent = new Intent(upcomingMatchesFragment.requireActivity(), (Class<?>) DraftMainActivity.class)
                    .putExtra("msid", match.getMatchId()
                            .toString())
                    .putExtra("matchLiveFromContest", "ContestResume");
            upcomingMatchesFragment.startActivity(intent);
        }
    }
}
