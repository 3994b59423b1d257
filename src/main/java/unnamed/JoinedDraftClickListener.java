/*
 * Opens the draft details screen for the tapped row of a joined-drafts list. It passes the current
 * match id, taken from DraftMainActivity's static field, together with the row's contest and
 * time-slot ids as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_cw.draft.DraftDetailsActivity;
import com.solrerix.bigshot.activity_cw.draft.DraftMainActivity;

/**
 * A joined draft row: opens that draft's details with its contest and time slot ids.
 */
public class JoinedDraftClickListener implements View.OnClickListener {
    public final JoinedDraftAdapter adapter;
    public final int position;

    public JoinedDraftClickListener(JoinedDraftAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MatchInfo2 draft = adapter.contests.get(position);
        // The adapter's listener is cast to JoinedDraftFragment to start the activity, so an
        // adapter holding another listener type throws ClassCastException on tap.
        JoinedDraftFragment fragment = (JoinedDraftFragment) adapter.listener;
        // The two slot ids are sent as strings, while the contest id is sent as getMdcmId returns
        // it; the details screen has to read each extra with the matching type.
        fragment.startActivity(new Intent(adapter.context, DraftDetailsActivity.class)
                .putExtra("msid", DraftMainActivity.matchId)
                .putExtra("MDCMID", draft.getMdcmId())
                .putExtra("DTSID", String.valueOf(draft.getDtsid()))
                .putExtra("DSTSID", String.valueOf(draft.getDstsid())));
    }
}
