/*
 * Builds a share action for a contest's invite code, which is resolved when the listener is
 * created from any of four adapter types.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * A contest row's share icon: shares the contest's invite code through the system's share sheet.
 */
public class ContestShareClickListener implements View.OnClickListener {
    public final Context context;
    public final String contestCode;

    /**
     * Each adapter constructor reads the code at construction. The listener therefore keeps the
     * code of the row it was bound to, even if the adapter's list changes later.
     */
    public ContestShareClickListener(ContestListAdapter8 adapter, int position) {
        this(adapter.context, adapter.contests.get(position).getContestCode());
    }

    public ContestShareClickListener(ContestListAdapter2 adapter, int position) {
        this(adapter.context, adapter.contests.get(position).getContestCode());
    }

    public ContestShareClickListener(ContestListAdapter3 adapter, int position) {
        this(adapter.context, adapter.contests.get(position).getContestCode());
    }

    public ContestShareClickListener(ContestAdapter2 adapter, int position) {
        this(adapter.context, adapter.contests.get(position).getContestCode());
    }

    private ContestShareClickListener(Context context, String contestCode) {
        this.context = context;
        this.contestCode = contestCode;
    }

    @Override
    public void onClick(View v) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Join my contest with the invite code " + contestCode);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an Activity, where
        // Android otherwise throws. The chooser makes the user pick the target app each time.
        context.startActivity(Intent.createChooser(send, "Share contest code").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
