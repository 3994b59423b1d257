package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_cw.draft.DraftMainActivity;

/**
 * A tap on a match of the home's draft list: opens the match's draft schedule (msid,
 * "ContestPause").
 */
public class MatchClickListener implements View.OnClickListener {
    public final MatchPlayAdapter2 adapter;
    public final int position;

    public MatchClickListener(MatchPlayAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MatchPlay match = adapter.matches.get(position);
        adapter.context.startActivity(new Intent(adapter.context, DraftMainActivity.class)
                .putExtra("msid", String.valueOf(match.getMsid()))
                .putExtra("matchLiveFromContest", "ContestPause"));
    }
}
