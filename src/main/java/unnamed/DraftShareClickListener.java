/*
 * Reads the draft at the stored position from the adapter's contests list when clicked, puts its
 * contest code into a plain-text send intent, and starts it through a chooser using the adapter's
 * context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * Share on a joined private draft: sends its contest code through the system share sheet.
 */
public class DraftShareClickListener implements View.OnClickListener {
    public final JoinedDraftAdapter adapter;
    public final int position;

    public DraftShareClickListener(JoinedDraftAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is looked up at click time, so the adapter's contests list must still hold
        // that index when the user taps.
        MatchInfo2 draft = adapter.contests.get(position);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Join my draft contest with code " + draft.getContestCode());
        // createChooser shows the picker on every share instead of a remembered default app.
        adapter.context.startActivity(Intent.createChooser(intent, "Share"));
    }
}
