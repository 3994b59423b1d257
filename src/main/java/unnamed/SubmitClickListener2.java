/*
 * Shows the fragment's loading dialog unless its activity is finishing, then sends joinContest for
 * the contest at the stored position and lets JoinContestCallback18 handle the reply.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

/**
 * A tap on a contest row's winners column: the contest's prize breakup by rank
 * (joinContest, FE/GetMatchContestsWinners -> JoinContestCallback18 -> WinningsBottomSheet).
 */
public class SubmitClickListener2 implements View.OnClickListener {


    public final ContestListAdapter4 adapter;
    public final int position;

    public SubmitClickListener2(ContestListAdapter4 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        ContestListAdapter4.ContestActionListener listener = adapter.listener;
        // Read at click time, so the position must still be valid in the adapter's contests list.
        ContestItem2 item = adapter.contests.get(position);

        // The cast requires the adapter's listener to be a ContestListFragment4.
        ContestListFragment4 view = (ContestListFragment4) listener;
        if (!view.activity.isFinishing()) {
            ProgressDialog dialog = view.progressDialog;
            if (dialog != null) {
                dialog.setMessage("Loading...");
                view.progressDialog.setCanceledOnTouchOutside(false);
                view.progressDialog.show();
            }
        }

        // The arguments are the contest id as text, its invite code, the stored user id
        // (defaulting to "0") and the literal 1.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).joinContest(String.valueOf(item.getContestId()),
                item.getInviteCode(), PrefsManager.getInstance().getString("user_id", "0"), 1).enqueue(new JoinContestCallback18(view, item));
    }
}
