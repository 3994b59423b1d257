package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

/**
 * A row of the kabaddi "My Matches" lists: opens the match's contests; an upcoming match opens
 * its contest list, a live or finished one the contests the user joined.
 */
public class MatchRowClickListener implements View.OnClickListener {
    public final MatchPlayAdapter adapter;
    public final int position;

    public MatchRowClickListener(MatchPlayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MatchInfoResponse match = adapter.matches.get(position);
        adapter.context.startActivity(new Intent(adapter.context, ContestMainActivity.class)
                .putExtra("FixureID", String.valueOf(match.getKmsId()))
                .putExtra("matchLiveFromContest", "U".equalsIgnoreCase(match.getMatchStatus()) ? "ContestPause" : "ContestResume"));
    }
}
